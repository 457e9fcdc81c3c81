// Stand-in for Minecraft's World: block states, block entities and entities by position, with
// vanilla's block entity and neighbour update rules; no ticking, lighting, sound or rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.host.Game;

import org.jetbrains.annotations.Nullable;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, Game.AIR.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_9545(state);
    }

    @Override
    public @Nullable class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Sets a state. A block with a block entity gets a new one unless the block stays the same;
     * with flag 2 the six neighbours recompute their states.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        states.put(pos, state);
        class_2586 blockEntity = blockEntities.get(pos);
        if (!(state.method_26204() instanceof class_2343 provider)) {
            blockEntities.remove(pos);
        } else if (blockEntity != null && old.method_27852(state.method_26204())) {
            blockEntity.cachedState = state;
        } else {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        // Neighbour states are recomputed only when bit 2 is set, with no depth limit. In vanilla,
        // bit 2 notifies listeners, neighbours are reshaped unless bit 16 is set, and bit 1 sends
        // neighbour updates.
        if ((flags & 2) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, direction.method_10153(), pos, state, random);
                if (updated != neighbor) method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    /** Breaks a block and returns what its loot table drops. */
    public List<class_1799> breakBlock(class_2338 pos) {
        List<class_1799> drops = Game.drops(method_8320(pos), method_8321(pos));
        method_8652(pos, Game.AIR.method_9564(), 3);
        return drops;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        return entities.stream().filter(entity -> entity != except && entity.box.intersects(box)).toList();
    }

    /**
     * Empty, so no sound is played, unlike vanilla.
     */
    public void method_8396(@Nullable class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /**
     * Empty: listeners get no update here.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /**
     * Empty: no fluid tick is scheduled, unlike vanilla.
     */
    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
    }
}
