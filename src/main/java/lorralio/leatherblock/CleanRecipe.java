/*
 * Crafting recipe that strips the dye from one DYEABLE item. method_8115 accepts a grid holding
 * that item with DYED set, plus the sponge and bucket items. method_8116 returns a one-count copy
 * of the item with DYED false and COLOR 0x000000. method_17704 hands the sponge and bucket back as
 * remainders, and ModRecipeSerializer.CLEAN_LEATHER is the serializer it reports.
 */
package lorralio.leatherblock;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class CleanRecipe extends class_1852 {

    public CleanRecipe(class_7710 craftingRecipeCategory) {
        super(craftingRecipeCategory);
    }

    @Override
    public boolean method_8115(class_9694 craftingRecipeInput,
            class_1937 world) {
        // method_59990 must be exactly 3; any other value fails before a single slot is read.
        if (craftingRecipeInput.method_59990() == 3) {
            boolean sponge = false;
            boolean bucket = false;
            boolean dyeable = false;
            for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
                if (craftingRecipeInput.method_59984(i).method_31573(ModItemTags.DYEABLE)) {
                    // A second DYEABLE item, or one whose DYED is false, rejects the grid, so an
                    // item that is already clean cannot be cleaned again.
                    if (dyeable
                            || !craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED)) {
                        return false;
                    }
                    dyeable = true;
                } else if (craftingRecipeInput.method_59984(i).method_31574(class_1802.field_8535)) {
                    sponge = true;
                } else if (craftingRecipeInput.method_59984(i).method_31574(class_1802.field_8705)) {
                    bucket = true;
                } else if (!craftingRecipeInput.method_59984(i).method_7960()) {
                    return false;
                }
            }
            // Example: a dyed item, a sponge and a bucket give true; a dyed item, a sponge and a
            // dye give false because bucket stays false.
            return sponge && bucket && dyeable;
        }
        return false;
    }

    @Override
    public class_1799 method_8116(class_9694 craftingRecipeInput,
            class_7225.class_7874 registries) {
        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            if (craftingRecipeInput.method_59984(i).method_31573(ModItemTags.DYEABLE)) {
                class_1799 cleaned = craftingRecipeInput.method_59984(i).method_46651(1);
                // These values match LeatherBlockEntity's own defaults of 0x000000 and false.
                cleaned.method_57379(ModComponents.DYED, false);
                cleaned.method_57379(ModComponents.COLOR, 0x000000);
                return cleaned;
            }
        }
        return class_1799.field_8037;
    }

    @Override
    public class_2371<class_1799> method_17704(class_9694 input) {
        // Every slot starts empty; only the sponge and bucket get a copy of one, so they stay in the
        // grid after crafting.
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59983(), class_1799.field_8037);

        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_31574(class_1802.field_8705) || stack.method_31574(class_1802.field_8535)) {
                remainders.set(i, stack.method_46651(1));
            }
        }

        return remainders;
    }

    @Override
    public class_1865<CleanRecipe> method_8119() {
        return ModRecipeSerializer.CLEAN_LEATHER;
    }

}
