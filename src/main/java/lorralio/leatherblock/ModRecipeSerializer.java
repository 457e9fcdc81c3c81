/*
 * Registers five special crafting recipe serializers when the class loads, each under
 * leatherblocks:crafting_special_<name> and wrapping a recipe constructor. Recipes return these
 * instances as their serializer: SlabRecipe returns LEATHER_SLAB and StairsRecipe returns
 * LEATHER_STAIRS. The initialize method has no body and only forces the class to load.
 */
package lorralio.leatherblock;

import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipeSerializer {

    /**
     * Registers a serializer under the leatherblocks namespace and returns it with its exact type.
     */
    private static <T extends class_1865<?>> T register(String id, T serializer) {
        return class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", id), serializer);
    }

    /**
     * Each factory is a recipe constructor that takes a crafting category.
     */
    public static final class_1852.class_1866<ColorRecipe> DYE_LEATHER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", "crafting_special_dye_leather"), new class_1852.class_1866<>(ColorRecipe::new));

    public static final class_1852.class_1866<SlabRecipe> LEATHER_SLAB = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", "crafting_special_leather_slab"), new class_1852.class_1866<>(SlabRecipe::new));

    public static final class_1852.class_1866<StairsRecipe> LEATHER_STAIRS = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", "crafting_special_leather_stairs"), new class_1852.class_1866<>(StairsRecipe::new));

    public static final class_1852.class_1866<CleanRecipe> CLEAN_LEATHER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", "crafting_special_clean_leather"), new class_1852.class_1866<>(CleanRecipe::new));

    public static final class_1852.class_1866<CopyRecipe> COPY_LEATHER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("leatherblocks", "crafting_special_copy_leather"), new class_1852.class_1866<>(CopyRecipe::new));

    public static void initialize() {

    }
}
