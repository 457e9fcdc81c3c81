// Stand-in for Minecraft's Items: the vanilla items that the recipes here use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8535 = register("sponge", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793()));

    static {
        for (class_1767 color : class_1767.values()) {
            register(color + "_dye", new class_1769(color, new class_1792.class_1793()));
        }
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }
}
