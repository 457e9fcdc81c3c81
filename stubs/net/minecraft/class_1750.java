// Stand-in for Minecraft's ItemPlacementContext: the clicked block is replaced when it accepts the
// stack, else the block goes beside the clicked face.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 extends class_1838 {
    private class_2338 placementPos;
    private boolean canReplaceExisting = true;

    public class_1750(class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2338 pos, class_2350 side, class_243 hitPos) {
        super(world, player, stack, pos, side, hitPos);
        // While the clicked block is asked, the context reads as replacing it at the clicked position.
        this.placementPos = pos;
        class_2680 clicked = world.method_8320(pos);
        this.canReplaceExisting = clicked.method_26204().method_9616(clicked, this);
        if (!canReplaceExisting) placementPos = pos.method_10093(side);
    }

    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    public boolean method_7717() {
        return canReplaceExisting;
    }

    public boolean canPlace() {
        class_2680 target = method_8045().method_8320(placementPos);
        return canReplaceExisting || target.method_26204().method_9616(target, this);
    }
}
