/*
 * Crafts through Game.CraftingGrid and checks dyeing, cleaning with a sponge and a bucket, copying
 * a colour from one item to another, and the slab and stairs shapes. Stacks are built by leather,
 * which writes COLOR and DYED directly. Results are read back through assertLeather, which
 * WorldTest and TintTest also import. The last test lists inputs that must give an empty result.
 */
package lorralio.leatherblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_9473;
import net.minecraft.host.Game;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecipeTest {
    /**
     * setColor returns a lone colour unchanged, because its average brightness then equals its
     * largest channel and the scale factor is 1. So one dye on undyed leather is expected to give
     * exactly RED.
     */
    static final int RED = 0xB02E26;
    static final int BLUE = 0x3C44AA;
    /**
     * The empty stack, used to pad grid slots that hold nothing.
     */
    static final class_1799 NONE = class_1799.field_8037;
    /**
     * JUnit creates a new instance for each test method by default, so every test crafts in a
     * fresh world.
     */
    final class_1937 world = new class_1937(false);

    @BeforeAll
    static void boot() throws Exception {
        Knot.boot();
    }

    /**
     * Both components are always set, so a stack with dyed false still carries a colour; the
     * recipes are expected to ignore that colour.
     */
    static class_1799 leather(class_1935 block, int color, boolean dyed) {
        class_1799 stack = new class_1799(block);
        stack.method_57379(ModComponents.COLOR, color);
        stack.method_57379(ModComponents.DYED, dyed);
        return stack;
    }

    /**
     * Takes the component holder rather than a stack, so the same check works on crafted stacks,
     * drops and the components of block entities in WorldTest.
     */
    static void assertLeather(class_9473 holder, int color, boolean dyed) {
        assertEquals(color, (int) holder.method_58694(ModComponents.COLOR));
        assertEquals(dyed, holder.method_58694(ModComponents.DYED));
    }

    /**
     * The stacks fill the grid slots in the order given, row by row, which is how
     * threeBlocksInAnyRowGiveSixSlabs indexes them.
     */
    class_1799 craft(class_1799... slots) {
        return new Game.CraftingGrid(slots).craft(world);
    }

    static class_1799 dye(class_1767 color) {
        return new class_1799(class_1769.method_7803(color));
    }

    @Test
    void dyesMixIntoTheLeather() {
        class_1799 red = craft(leather(ModBlocks.LEATHER_BLOCK, 0, false), dye(class_1767.field_7964));
        assertTrue(red.method_31574(ModBlocks.LEATHER_BLOCK.method_8389()));
        assertEquals(1, red.getCount());
        assertLeather(red, RED, true);
        // 0xAD5398 is setColor's mix of RED and BLUE. The channels average to 118, 57 and 104, and
        // the brightest channels average (176 + 170) / 2 = 173. Scaling by 173 / 118 gives 173, 83
        // and 152, which is AD, 53 and 98.
        assertLeather(craft(leather(ModBlocks.LEATHER_BLOCK, 0, false), dye(class_1767.field_7964), dye(class_1767.field_7966)), 0xAD5398, true);
        // The item's own colour counts only while it is dyed.
        assertLeather(craft(leather(ModBlocks.LEATHER_BLOCK, RED, true), dye(class_1767.field_7966)), 0xAD5398, true);
        // With dyed false the stored RED is left out, so only the blue dye counts and the result
        // is exactly BLUE.
        assertLeather(craft(leather(ModBlocks.LEATHER_BLOCK, RED, false), dye(class_1767.field_7966)), BLUE, true);
    }

    @Test
    void cleaningUndyesAndKeepsTheSpongeAndBucket() {
        Game.CraftingGrid grid = new Game.CraftingGrid(leather(ModBlocks.LEATHER_STAIRS, RED, true),
                new class_1799(class_1802.field_8535, 2), new class_1799(class_1802.field_8705));
        // Cleaning resets the colour to 0 as well as clearing dyed.
        assertLeather(grid.craft(world), 0, false);
        // The leather slot is used up, while the sponge and bucket slots still hold their items
        // afterwards.
        assertTrue(grid.slots[0].method_7960());
        assertTrue(grid.slots[1].method_31574(class_1802.field_8535));
        // A stack of sponges gives back only the one that was used.
        assertEquals(2, grid.slots[1].getCount());
        assertTrue(grid.slots[2].method_31574(class_1802.field_8705));
    }

    @Test
    void copyingGivesTheUndyedItemTheDyedColour() {
        // The result takes the item of the undyed slab, not of the dyed block, so the output's
        // kind follows the undyed input.
        Game.CraftingGrid grid = new Game.CraftingGrid(leather(ModBlocks.LEATHER_BLOCK, RED, true), leather(ModBlocks.LEATHER_SLAB, 0, false));
        class_1799 copy = grid.craft(world);
        assertTrue(copy.method_31574(ModBlocks.LEATHER_SLAB.method_8389()));
        assertLeather(copy, RED, true);
        // The dyed source stays in its slot with its colour, so copying does not use it up.
        assertLeather(grid.slots[0], RED, true);
        assertTrue(grid.slots[1].method_7960());
    }

    @Test
    void threeBlocksInAnyRowGiveSixSlabs() {
        // Each row is tried in turn, so the slab recipe must not be tied to one row of the 3x3
        // grid.
        for (int row = 0; row < 3; row++) {
            class_1799[] slots = {NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE};
            // row * 3 + column gives the flat slot index; for example, row 1 fills slots 3, 4 and
            // 5.
            for (int column = 0; column < 3; column++) slots[row * 3 + column] = leather(ModBlocks.LEATHER_BLOCK, BLUE, true);
            class_1799 slabs = craft(slots);
            assertTrue(slabs.method_31574(ModBlocks.LEATHER_SLAB.method_8389()));
            assertEquals(6, slabs.getCount());
            assertLeather(slabs, BLUE, true);
        }
    }

    @Test
    void sixBlocksInTheStairsShapeGiveFourStairs() {
        class_1799 block = leather(ModBlocks.LEATHER_BLOCK, BLUE, true);
        // Slots 0, 3, 4, 6, 7 and 8 form the stairs shape: one block at the left of the top row,
        // two in the middle row and three in the bottom row.
        class_1799 stairs = craft(block, NONE, NONE, block.method_7972(), block.method_7972(), NONE, block.method_7972(), block.method_7972(), block.method_7972());
        assertTrue(stairs.method_31574(ModBlocks.LEATHER_STAIRS.method_8389()));
        assertEquals(4, stairs.getCount());
        assertLeather(stairs, BLUE, true);
    }

    @Test
    void recipesRefuseWhatTheirRulesExclude() {
        class_1799 red = leather(ModBlocks.LEATHER_BLOCK, RED, true);
        class_1799 blue = leather(ModBlocks.LEATHER_BLOCK, BLUE, true);
        class_1799 plain = leather(ModBlocks.LEATHER_BLOCK, 0, false);
        // Two dyeable items with a dye, or a dye beside a foreign item.
        assertTrue(craft(plain, plain.method_7972(), dye(class_1767.field_7964)).method_7960());
        assertTrue(craft(plain, dye(class_1767.field_7964), new class_1799(class_1802.field_8535)).method_7960());
        // Nothing to clean on an undyed item.
        assertTrue(craft(plain, new class_1799(class_1802.field_8535), new class_1799(class_1802.field_8705)).method_7960());
        // Copying needs one dyed and one undyed item.
        assertTrue(craft(red, blue).method_7960());
        assertTrue(craft(plain, plain.method_7972()).method_7960());
        // Slabs and stairs need blocks of one colour.
        assertTrue(craft(red, red.method_7972(), blue).method_7960());
        // The stairs shape again, with the last of the six blocks BLUE; a single block of another
        // colour is enough to refuse the craft.
        assertTrue(craft(red, NONE, NONE, red, red, NONE, red, red, blue).method_7960());
    }
}
