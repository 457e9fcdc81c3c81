// Stand-in for Minecraft's StairsBlock: facing and half from the click, and a shape that joins the stairs in front and behind.
package net.minecraft;

/**
 * Unlike Minecraft's StairsBlock, this stub overrides neither the outline shape, neighbor updates
 * nor rotation and mirroring, so stairs here have the full cube shape, keep their shape when
 * neighbors change and ignore rotation.
 */
public class class_2510 extends class_2248 {
    private static final class_2754<class_2350> FACING = class_2383.field_11177;
    private static final class_2754<class_2760> HALF = class_2741.field_12518;

    public class_2510(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, class_2741.field_12503, class_2741.field_12508);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_2350 side = context.method_8038();
        boolean bottom = side != class_2350.field_11033
                && (side == class_2350.field_11036 || context.method_17698().field_1351 - pos.method_10264() <= 0.5);
        class_2680 state = method_9564().method_11657(FACING, context.method_8042())
                .method_11657(HALF, bottom ? class_2760.field_12617 : class_2760.field_12619)
                .method_11657(class_2741.field_12508, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
        return state.method_11657(class_2741.field_12503, method_10675(state, context.method_8045(), pos));
    }

    public static boolean method_10676(class_2680 state) {
        return state.method_26204() instanceof class_2510;
    }

    private static class_2778 method_10675(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        class_2680 front = world.method_8320(pos.method_10093(facing));
        if (method_10676(front) && state.method_11654(HALF) == front.method_11654(HALF)) {
            class_2350 frontFacing = front.method_11654(FACING);
            if (frontFacing.method_10166() != facing.method_10166() && differs(state, world, pos, frontFacing.method_10153())) {
                return frontFacing == facing.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
            }
        }
        class_2680 back = world.method_8320(pos.method_10093(facing.method_10153()));
        if (method_10676(back) && state.method_11654(HALF) == back.method_11654(HALF)) {
            class_2350 backFacing = back.method_11654(FACING);
            if (backFacing.method_10166() != facing.method_10166() && differs(state, world, pos, backFacing)) {
                return backFacing == facing.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
            }
        }
        return class_2778.field_12710;
    }

    /** True unless the block toward the direction is stairs with the same facing and half. */
    private static boolean differs(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        class_2680 other = world.method_8320(pos.method_10093(direction));
        return !method_10676(other) || other.method_11654(FACING) != state.method_11654(FACING) || other.method_11654(HALF) != state.method_11654(HALF);
    }
}
