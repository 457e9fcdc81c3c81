// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40195 = class_5321.method_29179(
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group")), class_2960.method_60655("minecraft", "building_blocks"));
}
