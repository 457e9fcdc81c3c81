/*
 * Registers the block entity types for the leather block, slab and stairs under the leatherblocks
 * namespace, each tied to its own block.
 */
package lorralio.leatherblock;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LeatherBlockEntityTypes {

    /**
     * Registers into class_7923.field_41181 with the id leatherblocks:path and returns what
     * method_10230 returns, which becomes the static field's value.
     */
    public static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("leatherblocks", path),
                blockEntityType);
    }

    /**
     * Reading ModBlocks.LEATHER_BLOCK initializes ModBlocks first if it has not been already.
     */
    public static final class_2591<LeatherBlockEntity> LEATHER_BLOCK = LeatherBlockEntityTypes.register(
            "leather_block",
            FabricBlockEntityTypeBuilder.create(
                    LeatherBlockEntity::new,
                    ModBlocks.LEATHER_BLOCK)
                    .build());
    public static final class_2591<LeatherSlabEntity> LEATHER_SLAB = LeatherBlockEntityTypes.register(
            "leather_slab",
            FabricBlockEntityTypeBuilder.create(
                    LeatherSlabEntity::new,
                    ModBlocks.LEATHER_SLAB)
                    .build());
    public static final class_2591<LeatherStairsEntity> LEATHER_STAIRS = LeatherBlockEntityTypes.register(
            "leather_stairs",
            FabricBlockEntityTypeBuilder.create(
                    LeatherStairsEntity::new,
                    ModBlocks.LEATHER_STAIRS)
                    .build());

    /**
     * Empty; calling it triggers class initialization, which runs the three registrations above in
     * declaration order.
     */
    public static void initialize() {
    }

}
