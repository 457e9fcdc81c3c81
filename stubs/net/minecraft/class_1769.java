// Stand-in for Minecraft's DyeItem.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1769 extends class_1792 {
    private static final Map<class_1767, class_1769> BY_COLOR = new EnumMap<>(class_1767.class);
    private final class_1767 color;

    public class_1769(class_1767 color, class_1793 settings) {
        super(settings);
        this.color = color;
        BY_COLOR.put(color, this);
    }

    public class_1767 method_7802() {
        return color;
    }

    public static class_1769 method_7803(class_1767 color) {
        return BY_COLOR.get(color);
    }
}
