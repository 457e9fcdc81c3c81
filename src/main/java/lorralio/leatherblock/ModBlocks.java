/*
 * Creates and registers the three leather blocks when the class loads. Each static field calls
 * register, which builds the block, can register a matching item, and then registers the block. A
 * block and its item share the id leatherblocks:<name>, each in its own registry. The slab gets no
 * item here because ModItems registers its own slab item with custom placement. That item reads
 * LEATHER_SLAB, which loads this class if it is not yet loaded.
 */
package lorralio.leatherblock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    /**
     * The block's registry key goes onto the settings before the factory runs, so the block is
     * built already knowing its id. An item made here starts with DYED false and COLOR 0 and is
     * registered before the block.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings, boolean shouldRegisterItem) {
        class_5321<class_2248> blockKey = keyOfBlock(name);
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

        if (shouldRegisterItem) {
            class_5321<class_1792> itemKey = keyOfItem(name);

            class_1747 blockItem = new class_1747(block,
                    new class_1792.class_1793()
                            .method_57349(ModComponents.DYED, false)
                            .method_57349(ModComponents.COLOR, 0)
                            .method_63686(itemKey)
            );
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        }

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    private static class_5321<class_2248> keyOfBlock(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("leatherblocks", name));
    }

    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("leatherblocks", name));
    }

    public static final class_2248 LEATHER_BLOCK = register(
            "leather_block",
            LeatherBlock::new,
            class_4970.class_2251.method_9637().method_9632(2f).method_31710(class_3620.field_15981),
            true
    );

    public static final class_2248 LEATHER_SLAB = register(
            "leather_slab",
            LeatherSlab::new,
            class_4970.class_2251.method_9637().method_9632(2f).method_31710(class_3620.field_15981),
            false
    );

    public static final class_2248 LEATHER_STAIRS = register(
            "leather_stairs",
            LeatherStairs::new,
            class_4970.class_2251.method_9637().method_9632(2f).method_31710(class_3620.field_15981),
            true
    );

    /**
     * This method has no body. Calling it forces the class to load, which runs the static
     * registrations in field order: block, slab, stairs.
     */
    public static void initialize() {

    }
}
