/*
 * Places leather blocks from their items and checks that the colour moves with them. It goes into
 * the block entity, survives a write and read into a new block entity, passes through the client
 * update packet, and comes back out in the drop. Slabs are shown to merge only with slabs of their
 * own colour, to take a differing colour into a free space above, and to take water only while
 * single. Stairs are checked for facing, half, corners beside other stairs, waterlogging,
 * rotation, mirroring and outline. place and at are shared with TintTest.
 */
package lorralio.leatherblock;

import static lorralio.leatherblock.RecipeTest.BLUE;
import static lorralio.leatherblock.RecipeTest.RED;
import static lorralio.leatherblock.RecipeTest.assertLeather;
import static lorralio.leatherblock.RecipeTest.leather;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_2778;
import net.minecraft.class_3612;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.host.Game;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * JUnit makes one instance per test method by default, so every test starts with an empty
     * world and can reuse the same positions.
     */
    final class_1937 world = new class_1937(false);

    @BeforeAll
    static void boot() throws Exception {
        Knot.boot();
    }

    /** Uses the stack on a face of the block at pos, hitting it at the given height. */
    static class_1269 place(class_1937 world, class_1657 player, class_1799 stack, class_2338 pos, class_2350 side, double hitY) {
        // The hit is centred in x and z and only its height varies; hitY is absolute, so with the
        // block at y 64 a hit at 64.25 lands in its lower half and one at 64.75 in its upper half.
        class_243 hit = new class_243(pos.x() + 0.5, hitY, pos.z() + 0.5);
        // The stack's item is cast to the placing item type, so only stacks of such items can be
        // passed.
        return ((class_1747) stack.method_7909()).method_7712(new class_1750(world, player, stack, pos, side, hit));
    }

    /**
     * Every position shares y 64 and z 0, so the tests lay their cases out along x.
     */
    static class_2338 at(int x) {
        return new class_2338(x, 64, 0);
    }

    @Test
    void placedBlocksKeepTheirColourThroughSavesPacketsAndDrops() {
        for (class_2248 block : List.of(ModBlocks.LEATHER_BLOCK, ModBlocks.LEATHER_STAIRS)) {
            class_1799 stack = leather(block, RED, true);
            assertEquals(class_1269.field_5812, place(world, null, stack, at(0), class_2350.field_11036, 64));
            class_2586 placed = world.method_8321(at(0));
            // The block entity must already hold the stack's colour and dyed flag right after
            // placement.
            assertLeather(placed.method_57590(), RED, true);

            class_2680 state = world.method_8320(at(0));
            // A new block entity of the same type reads what the placed one writes, which mimics
            // saving and loading the block.
            class_2586 loaded = placed.getType().instantiate(at(0), state);
            loaded.read(placed.method_38244(class_7923.LOOKUP), class_7923.LOOKUP);
            assertLeather(loaded.method_57590(), RED, true);

            // A separate client world gets the same state at the position before the placed block
            // entity's update packet is applied there. The client's block entity must then report
            // the same colour.
            class_638 client = new class_638();
            client.method_8652(at(0), state, 3);
            ((class_2622) placed.method_38235()).apply(client);
            assertLeather(client.method_8321(at(0)).method_57590(), RED, true);

            // Breaking must give exactly one stack, of the block's own item, still carrying the
            // colour. The next pass of the loop then places the stairs at the same position.
            List<class_1799> drops = world.breakBlock(at(0));
            assertEquals(1, drops.size());
            assertSame(block.method_8389(), drops.get(0).method_7909());
            assertLeather(drops.get(0), RED, true);
        }
    }

    /**
     * Reads the slab-type property of whatever state is at pos.
     */
    static class_2771 slabType(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2741.field_12485);
    }

    @Test
    void slabsMergeOnlyWithTheirOwnColour() {
        // Both slabs are placed on the same side face, but the hits at 64.25 and 64.75 must give
        // two different slab types.
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(0), class_2350.field_11043, 64.25);
        assertEquals(class_2771.field_12681, slabType(world, at(0)));
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(1), class_2350.field_11043, 64.75);
        assertEquals(class_2771.field_12679, slabType(world, at(1)));

        class_2586 bottom = world.method_8321(at(0));
        // A same-coloured slab hitting the top face at mid height turns the bottom slab into the
        // merged type.
        assertEquals(class_1269.field_5812, place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(0), class_2350.field_11036, 64.5));
        assertEquals(class_2771.field_12682, slabType(world, at(0)));
        // The original block entity is kept rather than replaced, so the merged block keeps the
        // first slab's data.
        assertSame(bottom, world.method_8321(at(0)));
        List<class_1799> drops = world.breakBlock(at(0));
        // The merged block drops a single stack of two slabs, still RED.
        assertEquals(2, drops.get(0).getCount());
        assertLeather(drops.get(0), RED, true);

        // Another colour on a bottom slab's top face lands above, then merges with that slab.
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(2), class_2350.field_11036, 64);
        assertEquals(class_1269.field_5812, place(world, null, leather(ModBlocks.LEATHER_SLAB, BLUE, true), at(2), class_2350.field_11036, 64.5));
        // The RED slab keeps both its type and its colour, while the BLUE one goes into the
        // position above with its own block entity.
        assertEquals(class_2771.field_12681, slabType(world, at(2)));
        assertLeather(world.method_8321(at(2)).method_57590(), RED, true);
        assertEquals(class_2771.field_12681, slabType(world, at(2).method_10084()));
        assertLeather(world.method_8321(at(2).method_10084()).method_57590(), BLUE, true);
        // The same hit again now merges into the BLUE slab above, which becomes the merged type
        // and stays BLUE.
        assertEquals(class_1269.field_5812, place(world, null, leather(ModBlocks.LEATHER_SLAB, BLUE, true), at(2), class_2350.field_11036, 64.5));
        assertEquals(class_2771.field_12682, slabType(world, at(2).method_10084()));
        assertLeather(world.method_8321(at(2).method_10084()).method_57590(), BLUE, true);

        // An entity in the space above refuses it.
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(3), class_2350.field_11036, 64);
        class_1297 entity = new class_1297();
        // The box spans y 65.2 to 66.8, inside the space above at(3), which starts at y 65.
        entity.box = new class_238(3.2, 65.2, 0.2, 3.8, 66.8, 0.8);
        world.spawnEntity(entity);
        // The result differs from the successful placements, and the space above is left as air.
        assertEquals(class_1269.field_5814, place(world, null, leather(ModBlocks.LEATHER_SLAB, BLUE, true), at(3), class_2350.field_11036, 64.5));
        assertSame(Game.AIR, world.method_8320(at(3).method_10084()).method_26204());

        // So does a solid block above, which stays.
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(5), class_2350.field_11036, 64);
        world.method_8652(at(5).method_10084(), ModBlocks.LEATHER_BLOCK.method_9564(), 3);
        assertEquals(class_1269.field_5814, place(world, null, leather(ModBlocks.LEATHER_SLAB, BLUE, true), at(5), class_2350.field_11036, 64.5));
        assertSame(ModBlocks.LEATHER_BLOCK, world.method_8320(at(5).method_10084()).method_26204());

        world.method_8652(at(4), Game.WATER.method_9564(), 3);
        place(world, null, leather(ModBlocks.LEATHER_SLAB, RED, true), at(4), class_2350.field_11043, 64.25);
        // The slab placed into water must come out with the same boolean property that
        // slabsTakeWaterOnlyWhileSingle checks after filling.
        assertTrue(world.method_8320(at(4)).method_11654(class_2741.field_12508));
    }

    @Test
    void slabsTakeWaterOnlyWhileSingle() {
        LeatherSlab slab = (LeatherSlab) ModBlocks.LEATHER_SLAB;
        class_2680 single = slab.method_9564();
        // A merged state refuses the fluid here, even though nothing is placed at at(0) yet.
        assertFalse(slab.method_10311(world, at(0), single.method_11657(class_2741.field_12485, class_2771.field_12682), class_3612.field_15910.method_15729(false)));
        world.method_8652(at(0), single, 3);
        // The single state already in the world accepts the fluid, and the world's state at that
        // position gains the property.
        assertTrue(slab.method_10311(world, at(0), single, class_3612.field_15910.method_15729(false)));
        assertTrue(world.method_8320(at(0)).method_11654(class_2741.field_12508));
    }

    /**
     * Reads the stairs-shape property of whatever state is at pos.
     */
    static class_2778 shape(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2741.field_12503);
    }

    @Test
    void stairsFaceTheClickAndJoinIntoCorners() {
        class_1657 player = new class_1657();
        player.facing = class_2350.field_11034;
        // The stairs take the player's facing as their own, and a hit at 64, the bottom of the
        // block, decides the half.
        place(world, player, leather(ModBlocks.LEATHER_STAIRS, 0, false), at(0), class_2350.field_11036, 64);
        assertEquals(class_2350.field_11034, world.method_8320(at(0)).method_11654(LeatherStairs.FACING));
        assertEquals(class_2760.field_12617, world.method_8320(at(0)).method_11654(LeatherStairs.HALF));
        assertEquals(class_2778.field_12710, shape(world, at(0)));
        // Stairs placed later in front give an outer corner; stairs behind give an inner one.
        player.facing = class_2350.field_11043;
        place(world, player, leather(ModBlocks.LEATHER_STAIRS, 0, false), at(1), class_2350.field_11036, 64);
        // Placing the second stairs changes the shape of the first, so existing stairs update when
        // a neighbour is placed.
        assertEquals(class_2778.field_12708, shape(world, at(0)));
        place(world, player, leather(ModBlocks.LEATHER_STAIRS, 0, false), at(5), class_2350.field_11036, 64);
        player.facing = class_2350.field_11034;
        place(world, player, leather(ModBlocks.LEATHER_STAIRS, 0, false), at(5).method_10093(class_2350.field_11035), class_2350.field_11036, 64);
        assertEquals(class_2778.field_12713, shape(world, at(5)));

        world.method_8652(at(8), Game.WATER.method_9564(), 3);
        place(world, player, leather(ModBlocks.LEATHER_STAIRS, 0, false), at(8), class_2350.field_11043, 64.75);
        // In water, a hit at 64.75 gives the opposite half to the first stairs, and the stairs
        // also become waterlogged.
        assertEquals(class_2760.field_12619, world.method_8320(at(8)).method_11654(LeatherStairs.HALF));
        assertTrue(world.method_8320(at(8)).method_11654(LeatherStairs.WATERLOGGED));
    }

    @Test
    void stairsRotateMirrorAndOutline() {
        LeatherStairs stairs = (LeatherStairs) ModBlocks.LEATHER_STAIRS;
        class_2680 north = stairs.method_9564().method_11657(LeatherStairs.SHAPE, class_2778.field_12708);
        // Rotation turns the default facing and keeps the corner shape.
        class_2680 turned = north.method_26186(class_2470.field_11464);
        assertEquals(class_2350.field_11035, turned.method_11654(LeatherStairs.FACING));
        assertEquals(class_2778.field_12708, turned.method_11654(LeatherStairs.SHAPE));
        // This mirror changes the facing to the same one as the rotation but swaps to the other
        // corner shape; the mirror after it returns the very same state object.
        class_2680 mirrored = stairs.method_9569(north, class_2415.field_11300);
        assertEquals(class_2350.field_11035, mirrored.method_11654(LeatherStairs.FACING));
        assertEquals(class_2778.field_12709, mirrored.method_11654(LeatherStairs.SHAPE));
        assertSame(north, stairs.method_9569(north, class_2415.field_11301));

        // The points are in block-local coordinates: the whole lower half must be inside the
        // outline, but only the part of the upper half toward smaller z.
        class_265 outline = stairs.method_9564().method_26218(world, at(0));
        assertTrue(outline.contains(0.5, 0.25, 0.75));
        assertTrue(outline.contains(0.5, 0.75, 0.25));
        assertFalse(outline.contains(0.5, 0.75, 0.75));
    }
}
