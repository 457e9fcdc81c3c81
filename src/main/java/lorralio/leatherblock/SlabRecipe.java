/*
 * A special crafting recipe that turns three leather blocks of one colour in a row into six
 * leather slabs of that colour. The matches method checks the layout and that each block's DYED
 * and COLOR equal the first block's. The craft method copies those values from slot 0 onto the
 * output, since matches has already enforced that they are equal. The overrides delegate to these
 * two methods and return the serializer from ModRecipeSerializer.
 */
package lorralio.leatherblock;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class SlabRecipe extends class_1852 {

    /**
     * The category argument is not used, and a fixed category is always passed.
     */
    public SlabRecipe(class_7710 craftingRecipeCategory) {
        super(class_7710.field_40248);
    }

    // Three matching leather blocks in a single row
    public boolean matches(class_9694 craftingRecipeInput, class_1937 world) {
        // Rejects any input whose three size values are not all 3, before any slot is read.
        if(craftingRecipeInput.method_59990() != 3 || craftingRecipeInput.method_59991() != 3 || craftingRecipeInput.method_59983() != 3) return false;
        class_1799 slotOne = craftingRecipeInput.method_59984(0);
        if(!slotOne.method_31574(ModBlocks.LEATHER_BLOCK.method_8389())) return false;
        // Slot 0 sets the reference values. For example, with COLOR 7 and DYED true in slot 0,
        // slots 1 and 2 must both hold leather blocks with exactly those values.
        boolean dyed = slotOne.method_58694(ModComponents.DYED);
        int colorValue = slotOne.method_58694(ModComponents.COLOR);
        class_1799 slotTwo = craftingRecipeInput.method_59984(1);
        if(!slotTwo.method_31574(ModBlocks.LEATHER_BLOCK.method_8389()) || slotTwo.method_58694(ModComponents.DYED) != dyed || slotTwo.method_58694(ModComponents.COLOR) != colorValue) return false;
        class_1799 slotThree = craftingRecipeInput.method_59984(2);
        return slotThree.method_31574(ModBlocks.LEATHER_BLOCK.method_8389()) && slotThree.method_58694(ModComponents.DYED) == dyed && slotThree.method_58694(ModComponents.COLOR) == colorValue;
    }

    public class_1799 craft(class_9694 craftingRecipeInput, class_7225.class_7874 registries) {
        class_1799 slotOne = craftingRecipeInput.method_59984(0);
        // Repeats the slot 0 check, so a call without an earlier match returns an empty stack.
        if(slotOne.method_7960() || !slotOne.method_31574(ModBlocks.LEATHER_BLOCK.method_8389())) return class_1799.field_8037;
        boolean dyed = slotOne.method_58694(ModComponents.DYED);
        int colorValue = slotOne.method_58694(ModComponents.COLOR);
        class_1799 slab = ModBlocks.LEATHER_SLAB.method_8389().method_7854();
        slab.method_57379(ModComponents.COLOR, colorValue);
        slab.method_57379(ModComponents.DYED, dyed);
        // Each craft yields six slabs, all carrying slot 0's colour.
        slab.method_7939(6);
        return slab;
    }

    @Override
    public class_1865<SlabRecipe> method_8119() {
        return ModRecipeSerializer.LEATHER_SLAB;
    }

    @Override
    public class_1799 method_8116(class_9694 craftingRecipeInput, class_7225.class_7874 registries) {
        return craft(craftingRecipeInput, registries);
    }

    @Override
    public boolean method_8115(class_9694 craftingRecipeInput, class_1937 world) {
        return matches(craftingRecipeInput, world);
    }
}
