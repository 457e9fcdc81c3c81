/*
 * Defines a stair block with FACING, HALF, SHAPE and WATERLOGGED, whose method_10123 pairs each
 * position with a new LeatherStairsEntity. On placement method_9605 sets FACING, HALF and
 * WATERLOGGED from the context, then getStairShape inspects the blocks in front and behind to pick
 * SHAPE; method_9559 reruns that choice when a neighbor in a direction passing method_10179
 * changes. method_9530 builds the outline from SHAPE, HALF and FACING using six maps filled in the
 * static block. Rotation and mirroring rewrite FACING and SHAPE, and the waterlogging methods
 * react only to field_15910.
 */
package lorralio.leatherblock;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2510;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class LeatherStairs extends class_2237  implements class_3737 {
    /**
     * Assigned in the static block from shared property constants; method_9515 registers exactly
     * these four, and the constructor gives each one a default.
     */
    public static final class_2754<class_2350> FACING;
    public static final class_2754<class_2760> HALF;
    public static final class_2754<class_2778> SHAPE;
    public static final class_2746 WATERLOGGED;
    /**
     * Each corner box spans 8 units on all three axes; the *_TOP boxes use 8 to 16 as their second
     * and fifth arguments and the *_BOTTOM boxes 0 to 8.
     */
    static final class_265 NORTH_WEST_CORNER_TOP;
    static final class_265 NORTH_EAST_CORNER_TOP;
    static final class_265 SOUTH_WEST_CORNER_TOP;
    static final class_265 SOUTH_EAST_CORNER_TOP;
    static final class_265 NORTH_WEST_CORNER_BOTTOM;
    static final class_265 NORTH_EAST_CORNER_BOTTOM;
    static final class_265 SOUTH_WEST_CORNER_BOTTOM;
    static final class_265 SOUTH_EAST_CORNER_BOTTOM;
    /**
     * Full-footprint half slabs, one per layer, which every map entry unites with one to three
     * corner boxes.
     */
    static final class_265 HALF_BLOCK_BOTTOM;
    static final class_265 HALF_BLOCK_TOP;
    /**
     * Six maps of four direction keys each; the *_BOTTOM maps pair HALF_BLOCK_BOTTOM with *_TOP
     * corners, and the *_TOP maps pair HALF_BLOCK_TOP with *_BOTTOM corners.
     */
    static final Map<class_2350, class_265> STRAIGHT_BOTTOM_SHAPES;
    static final Map<class_2350, class_265> STRAIGHT_TOP_SHAPES;
    static final Map<class_2350, class_265> OUTER_BOTTOM_SHAPES;
    static final Map<class_2350, class_265> OUTER_TOP_SHAPES;
    static final Map<class_2350, class_265> INNER_BOTTOM_SHAPES;
    static final Map<class_2350, class_265> INNER_TOP_SHAPES;

    public LeatherStairs(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043).method_11657(HALF, class_2760.field_12617).method_11657(SHAPE, class_2778.field_12710).method_11657(WATERLOGGED, false));
    }



    /**
     * Counts both class_2510 blocks and this class as stairs, so the shape logic joins neighbors
     * of either kind.
     */
    private static boolean isStairs(class_2680 state) {
        return state.method_26204() instanceof class_2510 || state.method_26204() instanceof LeatherStairs ;
    }

    /**
     * Reads the block one step from pos in dir and returns true unless it is a stair sharing both
     * FACING and HALF with state; getStairShape needs true before it turns a corner toward that
     * side.
     */
    private static boolean isDifferentOrientation(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
        class_2680 blockState = world.method_8320(pos.method_10093(dir));
        return !isStairs(blockState) || blockState.method_11654(FACING) != state.method_11654(FACING) || blockState.method_11654(HALF) != state.method_11654(HALF);
    }

    /**
     * Tries the block in front first: a stair with the same HALF whose FACING lies on another axis
     * yields field_12708 when its FACING equals direction.method_10160() and field_12709
     * otherwise, both of which select OUTER maps. Failing that, the block behind is tested the
     * same way for field_12712 or field_12713, which select INNER maps, and field_12710 is the
     * fallback. Example: if the front neighbor qualifies but the stair beyond
     * frontFacing.method_10153() already shares this FACING and HALF, isDifferentOrientation is
     * false, so the front rule is skipped and the back rule still gets its turn.
     */
    private static class_2778 getStairShape(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        class_2680 frontState = world.method_8320(pos.method_10093(direction));
        if (isStairs(frontState) && state.method_11654(HALF) == frontState.method_11654(HALF)) {
            class_2350 frontFacing = frontState.method_11654(FACING);
            if (frontFacing.method_10166() != direction.method_10166() && isDifferentOrientation(state, world, pos, frontFacing.method_10153())) {
                return frontFacing == direction.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
            }
        }

        class_2680 backState = world.method_8320(pos.method_10093(direction.method_10153()));
        if (isStairs(backState) && state.method_11654(HALF) == backState.method_11654(HALF)) {
            class_2350 backFacing = backState.method_11654(FACING);
            if (backFacing.method_10166() != direction.method_10166() && isDifferentOrientation(state, world, pos, backFacing)) {
                return backFacing == direction.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
            }
        }

        return class_2778.field_12710;
    }


    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return method_54094(LeatherStairs::new);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every call returns a new LeatherStairsEntity for the given position and state; the color
        // data lives in that entity, not in the state.
        return new LeatherStairsEntity(pos, state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, SHAPE, WATERLOGGED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2350 direction = ctx.method_8038();
        class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
        // HALF is field_12617 unless direction is field_11033 or the hit point's y is more than
        // 0.5 above blockPos; direction field_11036 always gives field_12617. Example: a hit at y
        // 64.3 on a block at y 64 gives 0.3 <= 0.5, so field_12617; a hit at 64.7 gives 0.7, so
        // field_12619.
        class_2760 blockHalf = direction != class_2350.field_11033 && (direction == class_2350.field_11036 || ctx.method_17698().field_1351 - blockPos.method_10264() <= 0.5) ? class_2760.field_12617 : class_2760.field_12619;
        class_2680 blockState = this.method_9564().method_11657(FACING, ctx.method_8042()).method_11657(HALF, blockHalf).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
        // SHAPE is set last because getStairShape reads FACING and HALF from blockState, so those
        // must already hold the placement values.
        return blockState.method_11657(SHAPE, getStairShape(blockState, ctx.method_8045(), blockPos));
    }

    public class_3610 method_9545(class_2680 state) {
        // A waterlogged stair reports the state from field_15910.method_15729(false); otherwise
        // the parent's fluid state is used.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // Accepts only field_15910, and only into a stair not yet waterlogged, delegating to the
        // class_3737 default in that case; any other fluid or an already waterlogged stair returns
        // false.
        return !state.method_11654(WATERLOGGED) && fluidState.method_15772() == class_3612.field_15910 ? class_3737.super.method_10311(world, pos, state, fluidState) : false;
    }

    public boolean method_10310(@Nullable class_1309 filler, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        // Same acceptance rule as method_10311, answered without touching the world.
        return !state.method_11654(WATERLOGGED) && fluid == class_3612.field_15910;
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // While waterlogged, each neighbor update schedules a field_15910 tick at pos, delayed by
        // method_15789(world).
        if (state.method_11654(WATERLOGGED)) {
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Directions whose axis passes method_10179 recompute SHAPE from the current neighbors,
        // keeping FACING and HALF; other directions return whatever super gives.
        return direction.method_10166().method_10179() ? state.method_11657(SHAPE, getStairShape(state, world, pos)) : super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // True for the field_12617 half, which takes the *_BOTTOM maps.
        boolean bottom = state.method_11654(HALF) == class_2760.field_12617;
        class_2350 direction = state.method_11654(FACING);
        Map<class_2350, class_265> map;
        // First switch picks the map: the straight, outer or inner family from SHAPE, then the
        // bottom or top variant from HALF.
        switch (state.method_11654(SHAPE)) {
            case field_12710 -> map = bottom ? STRAIGHT_BOTTOM_SHAPES : STRAIGHT_TOP_SHAPES;
            case field_12708, field_12709 -> map = bottom ? OUTER_BOTTOM_SHAPES : OUTER_TOP_SHAPES;
            case field_12713, field_12712 -> map = bottom ? INNER_BOTTOM_SHAPES : INNER_TOP_SHAPES;
            default -> throw new MatchException(null, null);
        }

        class_2350 keyDirection;
        // Second switch picks the key, letting one four-entry map serve two shapes. Example: SHAPE
        // field_12709 with FACING field_11043 looks up field_11043.method_10170() in an OUTER map,
        // while field_12708 looks up field_11043 itself; field_12712 turns FACING with
        // method_10160 and field_12713 leaves it as is.
        switch (state.method_11654(SHAPE)) {
            case field_12710, field_12708, field_12713 -> keyDirection = direction;
            case field_12709 -> keyDirection = direction.method_10170();
            case field_12712 -> keyDirection = direction.method_10160();
            default -> throw new MatchException(null, null);
        }

        return map.get(keyDirection);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is rotated; SHAPE is kept as stored.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 direction = state.method_11654(FACING);
        class_2778 stairShape = state.method_11654(SHAPE);
        // Mirror field_11300 acts only when FACING lies on axis field_11051, and field_11301 only
        // when it lies on field_11048; the state is then turned by field_11464 and SHAPE is
        // swapped through mirrorShape. Any other mirror, or FACING on the other axis, returns the
        // state untouched.
        switch (mirror) {
            case field_11300:
                if (direction.method_10166() == class_2350.class_2351.field_11051) {
                    return state.method_26186(class_2470.field_11464).method_11657(SHAPE, this.mirrorShape(stairShape));
                }
                break;
            case field_11301:
                if (direction.method_10166() == class_2350.class_2351.field_11048) {
                    return state.method_26186(class_2470.field_11464).method_11657(SHAPE, this.mirrorShape(stairShape));
                }
        }

        return state;
    }

    /**
     * Swaps field_12708 with field_12709 and field_12713 with field_12712; field_12710 and any
     * other value map to themselves.
     */
    private class_2778 mirrorShape(class_2778 shape) {
        return switch (shape) {
            case field_12708 -> class_2778.field_12709;
            case field_12709 -> class_2778.field_12708;
            case field_12713 -> class_2778.field_12712;
            case field_12712 -> class_2778.field_12713;
            default -> shape;
        };
    }

    static {
        FACING = class_2383.field_11177;
        HALF = class_2741.field_12518;
        SHAPE = class_2741.field_12503;
        WATERLOGGED = class_2741.field_12508;
        NORTH_WEST_CORNER_TOP = class_2248.method_9541(0.0, 8.0, 0.0, 8.0, 16.0, 8.0);
        NORTH_EAST_CORNER_TOP = class_2248.method_9541(8.0, 8.0, 0.0, 16.0, 16.0, 8.0);
        SOUTH_WEST_CORNER_TOP = class_2248.method_9541(0.0, 8.0, 8.0, 8.0, 16.0, 16.0);
        SOUTH_EAST_CORNER_TOP = class_2248.method_9541(8.0, 8.0, 8.0, 16.0, 16.0, 16.0);
        NORTH_WEST_CORNER_BOTTOM = class_2248.method_9541(0.0, 0.0, 0.0, 8.0, 8.0, 8.0);
        NORTH_EAST_CORNER_BOTTOM = class_2248.method_9541(8.0, 0.0, 0.0, 16.0, 8.0, 8.0);
        SOUTH_WEST_CORNER_BOTTOM = class_2248.method_9541(0.0, 0.0, 8.0, 8.0, 8.0, 16.0);
        SOUTH_EAST_CORNER_BOTTOM = class_2248.method_9541(8.0, 0.0, 8.0, 16.0, 8.0, 16.0);
        HALF_BLOCK_BOTTOM = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
        HALF_BLOCK_TOP = class_2248.method_9541(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);
        // Straight entries add two corners that share a side: the field_11043 entry uses the two
        // corners whose third and sixth arguments are 0 and 8, and field_11035 the two with 8 and
        // 16.
        STRAIGHT_BOTTOM_SHAPES = Map.of(class_2350.field_11043, class_259.method_17786(NORTH_WEST_CORNER_TOP, NORTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11035, class_259.method_17786(SOUTH_WEST_CORNER_TOP, SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11039, class_259.method_17786(NORTH_WEST_CORNER_TOP, SOUTH_WEST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11034, class_259.method_17786(NORTH_EAST_CORNER_TOP, SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM));
        STRAIGHT_TOP_SHAPES = Map.of(class_2350.field_11043, class_259.method_17786(NORTH_WEST_CORNER_BOTTOM, NORTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11035, class_259.method_17786(SOUTH_WEST_CORNER_BOTTOM, SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11039, class_259.method_17786(NORTH_WEST_CORNER_BOTTOM, SOUTH_WEST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11034, class_259.method_17786(NORTH_EAST_CORNER_BOTTOM, SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP));
        // Outer entries join a single corner with the slab, for example SOUTH_EAST_CORNER_TOP for
        // field_11035.
        OUTER_BOTTOM_SHAPES = Map.of(class_2350.field_11043, class_259.method_1084(NORTH_WEST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11035, class_259.method_1084(SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11039, class_259.method_1084(SOUTH_WEST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11034, class_259.method_1084(NORTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM));
        OUTER_TOP_SHAPES = Map.of(class_2350.field_11043, class_259.method_1084(NORTH_WEST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11035, class_259.method_1084(SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11039, class_259.method_1084(SOUTH_WEST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11034, class_259.method_1084(NORTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP));
        // Inner entries join three of the four corners with the slab, leaving one quarter open;
        // the field_11043 entry leaves out SOUTH_WEST_CORNER_TOP.
        INNER_BOTTOM_SHAPES = Map.of(class_2350.field_11043, class_259.method_17786(NORTH_WEST_CORNER_TOP, NORTH_EAST_CORNER_TOP, SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11035, class_259.method_17786(NORTH_WEST_CORNER_TOP, SOUTH_WEST_CORNER_TOP, SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11039, class_259.method_17786(NORTH_WEST_CORNER_TOP, NORTH_EAST_CORNER_TOP, SOUTH_WEST_CORNER_TOP, HALF_BLOCK_BOTTOM), class_2350.field_11034, class_259.method_17786(NORTH_EAST_CORNER_TOP, SOUTH_WEST_CORNER_TOP, SOUTH_EAST_CORNER_TOP, HALF_BLOCK_BOTTOM));
        INNER_TOP_SHAPES = Map.of(class_2350.field_11043, class_259.method_17786(NORTH_WEST_CORNER_BOTTOM, NORTH_EAST_CORNER_BOTTOM, SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11035, class_259.method_17786(NORTH_WEST_CORNER_BOTTOM, SOUTH_WEST_CORNER_BOTTOM, SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11039, class_259.method_17786(NORTH_WEST_CORNER_BOTTOM, NORTH_EAST_CORNER_BOTTOM, SOUTH_WEST_CORNER_BOTTOM, HALF_BLOCK_TOP), class_2350.field_11034, class_259.method_17786(NORTH_EAST_CORNER_BOTTOM, SOUTH_WEST_CORNER_BOTTOM, SOUTH_EAST_CORNER_BOTTOM, HALF_BLOCK_TOP));
    }
}
