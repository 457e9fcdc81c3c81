/*
 * Slab block with a block entity for its color, plus waterlogging. method_9605 picks the state on
 * placement: a bottom or top half chosen by the clicked face and hit height, or a merge of a
 * second slab only when both share color and dyed values. method_9616 decides replacement, and the
 * fluid overrides keep water out of the merged type.
 */
package lorralio.leatherblock;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2771;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class LeatherSlab extends class_2237 implements class_3737 {
    /**
     * TYPE values: field_12681 uses BOTTOM_SHAPE, field_12679 uses TOP_SHAPE, and field_12682 is
     * the merged type set when a second slab joins.
     */
    public static final class_2754<class_2771> TYPE = class_2741.field_12485;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_265 BOTTOM_SHAPE;
    private static final class_265 TOP_SHAPE;

    public LeatherSlab(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(TYPE, class_2771.field_12681)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return method_54094(LeatherSlab::new);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LeatherSlabEntity(pos, state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE, WATERLOGGED);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(TYPE)) {
            case field_12679 -> TOP_SHAPE;
            case field_12681 -> BOTTOM_SHAPE;
            case field_12682 -> class_259.method_1077();
        };
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 current = ctx.method_8045().method_8320(pos);
        class_3610 fluid = ctx.method_8045().method_8316(pos);
        // Placing into this slab block is accepted only as a merge. Example: an entity with color
        // 0x3366FF and dyed true merges with a stack holding COLOR 0x3366FF and DYED true; a stack
        // lacking either component merges only into an entity with dyed false and color 0x000000.
        if (current.method_27852(this)) {
            if (ctx.method_8045().method_8321(pos) instanceof LeatherSlabEntity existingEntity) {
                class_1799 stack = ctx.method_8041();
                if (stack.method_57826(ModComponents.COLOR) && stack.method_57826(ModComponents.DYED)) {
                    int stackColor = stack.method_58694(ModComponents.COLOR);
                    boolean stackDyed = stack.method_58694(ModComponents.DYED);
                    if (existingEntity.color == stackColor && existingEntity.dyed == stackDyed) {
                        // The merged state clears WATERLOGGED, in line with the fluid overrides
                        // below.
                        return current.method_11657(TYPE, class_2771.field_12682)
                                .method_11657(WATERLOGGED, false);
                    }
                } else {
                    if (!existingEntity.dyed && existingEntity.color == 0x000000)
                        return current.method_11657(TYPE, class_2771.field_12682)
                                .method_11657(WATERLOGGED, false);
                }
            }
            // Any mismatch, or a missing slab entity, returns null, which refuses the placement.
            return null;
        } else {
            // A fresh placement is waterlogged when its position holds field_15910 fluid.
            boolean waterlogged = fluid.method_15772() == class_3612.field_15910;
            class_2680 state = this.method_9564().method_11657(TYPE, class_2771.field_12681)
                    .method_11657(WATERLOGGED, waterlogged);
            class_2350 dir = ctx.method_8038();
            // Bottom unless the clicked face is field_11033, or a face other than field_11036 was
            // hit in the upper half. Example: a side face hit at pos.y + 0.7 gives 0.7 > 0.5, so
            // the top type.
            return dir != class_2350.field_11033 && (dir == class_2350.field_11036
                    || !(ctx.method_17698().field_1351 - pos.method_10264() > 0.5))
                            ? state
                            : state.method_11657(TYPE, class_2771.field_12679);
        }
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        class_1799 stack = context.method_8041();
        class_2771 slabType = state.method_11654(TYPE);
        // Only an unmerged slab can be replaced, and only by this block's own item.
        if (slabType != class_2771.field_12682 && stack.method_31574(this.method_8389())) {
            if (context.method_7717()) {
                // When method_7717 is true, a bottom slab accepts face field_11036 or a
                // method_10179-axis face hit above the middle, and a top slab accepts field_11033
                // or such a face hit below it.
                boolean upper = context.method_17698().field_1351 - context.method_8037().method_10264() > 0.5;
                class_2350 dir = context.method_8038();
                return slabType == class_2771.field_12681
                        ? dir == class_2350.field_11036 || upper && dir.method_10166().method_10179()
                        : dir == class_2350.field_11033 || !upper && dir.method_10166().method_10179();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false)
                : super.method_9545(state);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // The merged type can neither take in nor be filled with fluid; the other types defer to
        // class_3737's defaults.
        return state.method_11654(TYPE) != class_2771.field_12682
                && class_3737.super.method_10311(world, pos, state, fluidState);
    }

    @Override
    public boolean method_10310(@Nullable class_1309 filler, class_1922 world, class_2338 pos, class_2680 state,
            class_3611 fluid) {
        return state.method_11654(TYPE) != class_2771.field_12682
                && class_3737.super.method_10310(filler, world, pos, state, fluid);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos,
            class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (state.method_11654(WATERLOGGED)) {
            // While waterlogged, schedules a field_15910 tick here, with method_15789's delay,
            // each time a neighbor changes.
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    static {
        // Sizes are in sixteenths of a block: the bottom half spans heights 0 to 8, the top half 8
        // to 16, both at full width.
        BOTTOM_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
        TOP_SHAPE = class_2248.method_9541(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);
    }
}
