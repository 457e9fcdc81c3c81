// Stand-in for Minecraft's Properties: the state properties that the blocks here use.
package net.minecraft;

public final class class_2741 {
    public static final class_2754<class_2771> field_12485 = new class_2754<>("type", class_2771.values());
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2754<class_2760> field_12518 = new class_2754<>("half", class_2760.values());
    public static final class_2754<class_2778> field_12503 = new class_2754<>("shape", class_2778.values());
}
