/*
 * Crafting recipe that colors one DYEABLE item with one or more dyes (class_1769 items).
 * method_8115 only checks what the grid holds. method_8116 rebuilds the same tally, copies the
 * item and leaves the color arithmetic to ModComponents.setColor. Its serializer is
 * ModRecipeSerializer.DYE_LEATHER.
 */
package lorralio.leatherblock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class ColorRecipe extends class_1852 {

    public ColorRecipe(class_7710 craftingRecipeCategory) {
        super(craftingRecipeCategory);
    }

    @Override
    public boolean method_8115(class_9694 craftingRecipeInput,
            class_1937 world) {
        // Ensure there are enough inputs
        if (craftingRecipeInput.method_59990() < 2) {
            return false;
        }

        boolean hasDyeable = false;
        boolean hasDye = false;

        // Check for dyeable items and dye items
        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            class_1799 itemStack = craftingRecipeInput.method_59984(i);

            if (itemStack.method_7960()) {
                continue; // Skip empty slots
            }

            // Example: one DYEABLE item with three dyes passes; two DYEABLE items fail here on the
            // second, and a lone dye fails the final check because hasDyeable stays false.
            if (itemStack.method_31573(ModItemTags.DYEABLE)) {
                if (hasDyeable) {
                    return false; // More than one dyeable item found
                }
                hasDyeable = true;
            } else if (!(itemStack.method_7909() instanceof class_1769)) {
                return false; // Non-dyeable, non-dye item found
            } else {
                hasDye = true;
            }
        }

        // Ensure there is exactly one dyeable item and at least one dye
        return hasDye && hasDyeable;
    }

    @Override
    public class_1799 method_8116(class_9694 craftingRecipeInput,
            class_7225.class_7874 wrapperLookup) {
        // Dyes are kept in slot order, duplicates included, so two of the same dye are both passed
        // to setColor.
        List<class_1769> dyes = new ArrayList<>();
        class_1799 leather = class_1799.field_8037;

        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            class_1799 stack = craftingRecipeInput.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_31573(ModItemTags.DYEABLE)) {
                    // Repeats method_8115's rules: a second DYEABLE item or a non-dye item gives
                    // the empty stack field_8037 at once, and so does a missing item or a missing
                    // dye, checked below.
                    if (!leather.method_7960())
                        return class_1799.field_8037;
                    leather = stack.method_7972();
                } else {
                    if (!(stack.method_7909() instanceof class_1769 dyeItem))
                        return class_1799.field_8037;

                    dyes.add(dyeItem);
                }
            }
        }

        if (leather.method_7960() || dyes.isEmpty()) {
            return class_1799.field_8037;
        }

        // The result is whatever setColor builds from the copied item and the dye list.
        return ModComponents.setColor(leather, dyes);
    }

    @Override
    public class_1865<ColorRecipe> method_8119() {
        return ModRecipeSerializer.DYE_LEATHER;
    }

}
