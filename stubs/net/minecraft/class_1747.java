// Stand-in for Minecraft's BlockItem: places its block the way vanilla does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        if (!context.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        // Only a null state is refused here; vanilla also refuses a state that cannot be placed at
        // the position or that collides with entities.
        if (state == null) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        world.method_8652(pos, state, 11);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity != null) {
            blockEntity.method_58683(context.method_8041());
            blockEntity.method_5431();
        }
        class_1657 player = context.method_8036();
        world.method_8396(player, pos, method_19260(state), class_3419.field_15245, 1.0f, 1.0f);
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }

    /** Every block here has the default stone sounds. */
    protected class_3414 method_19260(class_2680 state) {
        return new class_3414(class_2960.method_60655("minecraft", "block.stone.place"));
    }
}
