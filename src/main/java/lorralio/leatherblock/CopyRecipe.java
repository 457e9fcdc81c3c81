/*
 * Crafting recipe that copies the dye from one dyed DYEABLE item onto one undyed DYEABLE item.
 * method_8115 demands exactly that pair. method_8116 takes a one-count copy of the undyed item and
 * writes the dyed item's COLOR and DYED onto it. method_17704 returns the dyed item to the grid,
 * so it serves as a reusable template.
 */
package lorralio.leatherblock;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class CopyRecipe extends class_1852 {

    public CopyRecipe(class_7710 craftingRecipeCategory) {
        super(craftingRecipeCategory);
    }

    @Override
    public boolean method_8115(class_9694 craftingRecipeInput,
            class_1937 world) {
        // method_59990 must be exactly 2; any other value fails at once.
        if (craftingRecipeInput.method_59990() == 2) {
            boolean dyed = false;
            boolean unDyed = false;
            for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
                if (craftingRecipeInput.method_59984(i).method_31573(ModItemTags.DYEABLE)) {
                    // The first dyed item sets dyed, and every other DYEABLE item lands in the
                    // else branch, where a second dyed item or a second undyed item returns false.
                    // Example: two dyed items fail on the second, and so do two undyed items.
                    if (!dyed &&
                            craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED)) {
                        dyed = true;
                    } else {
                        if (unDyed
                                || craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED)) {
                            return false;
                        }
                        unDyed = true;
                    }

                } else if (!craftingRecipeInput.method_59984(i).method_7960()) {
                    return false;
                }
            }
            return dyed && unDyed;
        }
        return false;
    }

    @Override
    public class_1799 method_8116(class_9694 craftingRecipeInput,
            class_7225.class_7874 registries) {
        class_1799 result = class_1799.field_8037;
        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            if (craftingRecipeInput.method_59984(i).method_31573(ModItemTags.DYEABLE)) {
                // result keeps the undyed DYEABLE item; if none is found it stays empty and
                // field_8037 is returned.
                if (!craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED)) {
                    result = craftingRecipeInput.method_59984(i).method_46651(1);
                }
            }
        }
        if (result.method_7960()) {
            return class_1799.field_8037;
        }

        // The second pass copies COLOR and DYED from the dyed item, so the DYED copied here is
        // always true.
        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            if (craftingRecipeInput.method_59984(i).method_31573(ModItemTags.DYEABLE)) {
                if (craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED)) {
                    result.method_57379(ModComponents.COLOR,
                            craftingRecipeInput.method_59984(i).method_58694(ModComponents.COLOR));
                    result.method_57379(ModComponents.DYED,
                            craftingRecipeInput.method_59984(i).method_58694(ModComponents.DYED));
                }
            }
        }
        return result;
    }

    @Override
    public class_2371<class_1799> method_17704(class_9694 input) {
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            // Boolean.TRUE.equals is false for null as well as for false, so only the dyed
            // template is given back and the undyed item is consumed.
            if (Boolean.TRUE.equals(stack.method_58694(ModComponents.DYED))) {
                remainders.set(i, stack.method_46651(1));
            }
        }
        return remainders;
    }

    @Override
    public class_1865<CopyRecipe> method_8119() {
        return ModRecipeSerializer.COPY_LEATHER;
    }

}
