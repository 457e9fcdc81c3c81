/*
 * Checks the colours that Game reports for leather, in a world built with true. A placed dyed
 * block of each of the three kinds, and the matching dyed item, must show RED. Undyed items, an
 * undyed placed block and a block cleaned with a sponge and a bucket must all show 0xC65C35. The
 * block colour provider is also asked directly, with no world or position, and must give the same
 * undyed colour.
 */
package lorralio.leatherblock;

import static lorralio.leatherblock.RecipeTest.RED;
import static lorralio.leatherblock.RecipeTest.leather;
import static lorralio.leatherblock.WorldTest.at;
import static lorralio.leatherblock.WorldTest.place;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.host.Game;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TintTest {
    @BeforeAll
    static void boot() throws Exception {
        Knot.boot();
    }

    @Test
    void dyedBlocksAndItemsShowTheirColourAndUndyedOnesTheLeatherColour() throws Exception {
        class_1937 world = new class_1937(true);
        int x = 0;
        for (class_2248 block : List.of(ModBlocks.LEATHER_BLOCK, ModBlocks.LEATHER_SLAB, ModBlocks.LEATHER_STAIRS)) {
            // Each kind goes at its own x, so an earlier placement cannot affect the tint read at
            // the next position.
            place(world, null, leather(block, RED, true), at(x), class_2350.field_11036, 64);
            assertEquals(RED, Game.blockTint(world, at(x)));
            assertEquals(RED, Game.itemTint(leather(block, RED, true)));
            // This item still stores RED in COLOR, but with dyed false the tint must ignore it.
            assertEquals(0xC65C35, Game.itemTint(leather(block, RED, false)));
            x++;
        }
        place(world, null, leather(ModBlocks.LEATHER_BLOCK, 0, false), at(x), class_2350.field_11036, 64);
        assertEquals(0xC65C35, Game.blockTint(world, at(x)));
        // The provider gets null for both middle arguments, so it must produce the undyed colour
        // of the default state without them.
        assertEquals(0xC65C35, ColorProviderRegistry.BLOCK.get(ModBlocks.LEATHER_BLOCK).method_1697(ModBlocks.LEATHER_BLOCK.method_9564(), null, null, 0));

        class_1799 cleaned = new Game.CraftingGrid(leather(ModBlocks.LEATHER_BLOCK, RED, true),
                new class_1799(class_1802.field_8535), new class_1799(class_1802.field_8705)).craft(world);
        // The crafted, cleaned stack must tint like an undyed one.
        assertEquals(0xC65C35, Game.itemTint(cleaned));
    }
}
