// Stand-in for Minecraft's MapColor.
package net.minecraft;

public record class_3620(int color) {
    public static final class_3620 field_15981 = new class_3620(0x9F5224);
}
