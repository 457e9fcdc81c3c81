// Stand-in for Minecraft's BlockRotation.
package net.minecraft;

public enum class_2470 {
    /**
     * Only one of Minecraft's four rotations.
     */
    field_11464(2);

    private final int quarterTurns;

    class_2470(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    public class_2350 method_10503(class_2350 direction) {
        for (int i = 0; i < quarterTurns; i++) direction = direction.method_10170();
        return direction;
    }
}
