/*
 * A special crafting recipe that turns six leather blocks of one colour in a stair layout into
 * four leather stairs of that colour. The matches method requires slot 0 and five fixed slots to
 * hold leather blocks whose DYED and COLOR equal slot 0's. The craft method copies slot 0's values
 * onto the output. The overrides delegate to these methods and return the serializer registered in
 * ModRecipeSerializer.
 */
package lorralio.leatherblock;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class StairsRecipe extends class_1852 {

    public StairsRecipe(class_7710 craftingRecipeCategory) {
        // Ignores the given category and always uses one fixed category.
        super(class_7710.field_40248);
    }

    public boolean matches(class_9694 craftingRecipeInput, class_1937 world) {
        // The first value must be 6 and the second 9, matching the six slots checked here: slot 0
        // plus the five listed below.
        if(craftingRecipeInput.method_59990() != 6 || craftingRecipeInput.method_59983() != 9) return false;
        class_1799 slotOne = craftingRecipeInput.method_59984(0);
        if(!slotOne.method_31574(ModBlocks.LEATHER_BLOCK.method_8389())) return false;
        boolean dyed = slotOne.method_58694(ModComponents.DYED);
        int colorValue = slotOne.method_58694(ModComponents.COLOR);
        // Remaining slots of the stair shape in a 3x3 grid
        int[] stairSlots ={3, 4, 6, 7, 8};
        // Reading the grid row by row, slot 0 is top-left, slots 3 and 4 start the middle row, and
        // slots 6 to 8 fill the bottom row. A left-right mirrored layout therefore fails at slot
        // 0.
        for(int i : stairSlots) {
            class_1799 slot = craftingRecipeInput.method_59984(i);
            if(!slot.method_31574(ModBlocks.LEATHER_BLOCK.method_8389()) || slot.method_58694(ModComponents.DYED) != dyed || slot.method_58694(ModComponents.COLOR) != colorValue) return false;
        }
        return true;
    }

    public class_1799 craft(class_9694 craftingRecipeInput, class_7225.class_7874 registries) {
        class_1799 slotOne = craftingRecipeInput.method_59984(0);
        // Returns an empty stack when slot 0 is empty or is not a leather block. Otherwise four
        // stairs take slot 0's DYED and COLOR.
        if(slotOne.method_7960() || !slotOne.method_31574(ModBlocks.LEATHER_BLOCK.method_8389())) return class_1799.field_8037;
        boolean dyed = slotOne.method_58694(ModComponents.DYED);
        int colorValue = slotOne.method_58694(ModComponents.COLOR);
        class_1799 stair = ModBlocks.LEATHER_STAIRS.method_8389().method_7854();
        stair.method_57379(ModComponents.COLOR, colorValue);
        stair.method_57379(ModComponents.DYED, dyed);
        stair.method_7939(4);
        return stair;
    }

    @Override
    public class_1865<StairsRecipe> method_8119() {
        return ModRecipeSerializer.LEATHER_STAIRS;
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
