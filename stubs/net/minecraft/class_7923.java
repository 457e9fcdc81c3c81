// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.List;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "block_entity_type")));
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "recipe_serializer")));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "data_component_type")));
    public static final List<class_2378<?>> ALL = List.of(field_41175, field_41178, field_41181, field_41189, field_49658);

    /** The registry lookup that the game hands to block entities and recipes. */
    public static final class_7225.class_7874 LOOKUP = new class_7225.class_7874() {};
}
