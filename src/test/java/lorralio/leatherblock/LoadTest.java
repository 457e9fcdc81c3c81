/*
 * Boots the game once through Knot and then checks what the mod has registered. Each block name
 * must appear in three registries, and each crafting_special_ id in a fourth. The two components
 * must resolve to the very objects ModComponents holds. The tab Knot prints as the Building Blocks
 * tab must list block, stairs and slab in that order. A second test places vanilla stairs beside
 * leather stairs and expects a corner shape.
 */
package lorralio.leatherblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1750;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2778;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.host.Game;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void boot() throws Exception {
        // Knot.boot returns at once after its first call, so every test class can call it while
        // the game and the entrypoints start only once.
        Knot.boot();
    }

    /**
     * Ids use the "leatherblocks" namespace, the same one ModComponents registers its components
     * under.
     */
    static class_2960 id(String path) {
        return class_2960.method_60655("leatherblocks", path);
    }

    @Test
    void theModRegistersItsContentAndFillsTheBuildingBlocksTab() {
        for (String name : List.of("leather_block", "leather_slab", "leather_stairs")) {
            assertNotNull(class_7923.field_41175.method_63535(id(name)), name);
            assertNotNull(class_7923.field_41178.method_63535(id(name)), name);
            assertNotNull(class_7923.field_41181.method_63535(id(name)), name);
        }
        for (String name : List.of("dye_leather", "clean_leather", "copy_leather", "leather_slab", "leather_stairs")) {
            assertNotNull(class_7923.field_41189.method_63535(id("crafting_special_" + name)), name);
        }
        // assertSame, not assertEquals: the registry must give back the exact object held in the
        // static field.
        assertSame(ModComponents.COLOR, class_7923.field_49658.method_63535(id("color")));
        assertSame(ModComponents.DYED, class_7923.field_49658.method_63535(id("dyed")));
        // The list is compared in order, so adding the entries in another order fails even when
        // all three items are present.
        assertEquals(List.of(id("leather_block"), id("leather_stairs"), id("leather_slab")), Game.tabEntries(class_7706.field_40195).stream()
                .map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).toList());
    }

    @Test
    void vanillaStairsTurnIntoACornerBesideLeatherStairs() {
        class_1937 world = new class_1937(false);
        class_2338 pos = new class_2338(0, 64, 0);
        // The leather stairs go one step from pos in the direction the player faces, before the
        // vanilla block computes its placement state at pos.
        world.method_8652(pos.method_10093(class_2350.field_11034), ModBlocks.LEATHER_STAIRS.method_9564(), 3);
        class_1657 player = new class_1657();
        player.facing = class_2350.field_11034;
        // The context uses the same empty stack that RecipeTest calls NONE, so only the neighbour
        // and the player's facing can decide the result.
        class_2680 vanilla = new class_2510(class_4970.class_2251.method_9637())
                .method_9605(new class_1750(world, player, class_1799.field_8037, pos, class_2350.field_11036, new class_243(0.5, 64, 0.5)));
        // The expected corner shape can only come about if the vanilla code treats the leather
        // stairs beside it as stairs.
        assertEquals(class_2778.field_12708, vanilla.method_11654(class_2741.field_12503));
    }
}
