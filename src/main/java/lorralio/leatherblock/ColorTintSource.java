/*
 * Item tint source that returns the stack's COLOR when the stack has COLOR and its DYED is true,
 * and Main.DEFAULT otherwise, mirroring the block tint set up in Client.
 */
package lorralio.leatherblock;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10401;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ColorTintSource implements class_10401 {
    public static final ColorTintSource INSTANCE = new ColorTintSource();
    /**
     * A unit codec: the source has no fields, so decoding always yields the shared INSTANCE and
     * encoding writes nothing.
     */
    public static final MapCodec<ColorTintSource> CODEC = MapCodec.unit(INSTANCE);

    @Override
    public int method_65389(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 user) {
        if (stack.method_57826(ModComponents.COLOR) && Boolean.TRUE.equals(stack.method_58694(ModComponents.DYED))) {
            return stack.method_58694(ModComponents.COLOR);
        } else {
            return Main.DEFAULT;
        }
    }

    @Override
    public MapCodec<? extends class_10401> method_65387() {
        return CODEC;
    }
}
