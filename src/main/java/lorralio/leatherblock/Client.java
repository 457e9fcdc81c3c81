/*
 * Client-side setup that tints the leather block, slab and stairs from each block entity's render
 * data, and registers ColorTintSource's codec under the id leatherblocks:color.
 */
package lorralio.leatherblock;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_10402;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ColorProviderRegistry.BLOCK.register(
                (state, view, pos, tintIndex) -> {
                    // The render data is cast to a ColorObject, such as
                    // LeatherBlockEntity.getRenderData returns; a null view, null data or an
                    // undyed block all fall through to Main.DEFAULT.
                    ColorObject data = view != null ? (ColorObject) (view.getBlockEntityRenderData(pos)) : null;
                    if (data != null && data.dyed) {
                        return data.color;
                    }
                    return Main.DEFAULT;
                },
                ModBlocks.LEATHER_BLOCK,
                ModBlocks.LEATHER_SLAB,
                ModBlocks.LEATHER_STAIRS);

        class_10402.field_55235.method_65325(class_2960.method_60655("leatherblocks", "color"), ColorTintSource.CODEC);
    }
}
