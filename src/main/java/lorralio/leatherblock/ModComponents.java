package lorralio.leatherblock;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

/**
 * Both values are registered as soon as this class loads, which is all initialize() has to bring
 * about.
 */
public class ModComponents {

    /**
     * The stored leather colour, "leatherblocks:color"; it counts only while DYED is true.
     */
    public static final class_9331<Integer> COLOR = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("leatherblocks", "color"), class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    /**
     * Whether the item or block is dyed, "leatherblocks:dyed".
     */
    public static final class_9331<Boolean> DYED = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("leatherblocks", "dyed"), class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880());

    /**
     * Calling this only forces the class to load.
     */
    public static void initialize() {}

    /**
     * Returns one item dyed with the dyes, mixed as leather armour is: the stack's own colour counts
     * as one more colour while it is dyed.
     */
    public static class_1799 setColor(class_1799 stack, List<class_1769> dyes) {
        // The dyes may be empty only for a dyed stack; with no colour at all, the integer
        // divisions below divide by zero and throw.
        List<Integer> colors = new ArrayList<>();
        // Boolean.TRUE.equals is false for null as well as for false, so only a stored true brings
        // the old colour in.
        if (Boolean.TRUE.equals(stack.method_58694(DYED))) {
            colors.add(stack.method_58695(COLOR, 0));
        }
        for (class_1769 dye : dyes) {
            colors.add(dye.method_7802().method_7787());
        }
        // Red 0xB02E26 with blue 0x3C44AA averages to 118, 57, 104; their brightest channels, 176
        // and 170, average 173, so the result is 173, 83, 152, or 0xAD5398.
        int red = 0, green = 0, blue = 0, brightest = 0;
        for (int color : colors) {
            int r = color >> 16 & 0xFF, g = color >> 8 & 0xFF, b = color & 0xFF;
            red += r;
            green += g;
            blue += b;
            brightest += Math.max(r, Math.max(g, b));
        }
        red /= colors.size();
        green /= colors.size();
        blue /= colors.size();
        // Scales the average back up so mixing does not darken the colour.
        float average = (float) brightest / colors.size();
        // If every colour is 0, max and average are both 0, the division gives NaN, and the int
        // casts turn it into 0.
        float max = Math.max(red, Math.max(green, blue));
        class_1799 dyed = stack.method_46651(1);
        // The brightest channel becomes the average brightness and the others keep their ratio to
        // it, so no channel exceeds 255 or spills into its neighbour.
        dyed.method_57379(COLOR, (int) (red * average / max) << 16 | (int) (green * average / max) << 8 | (int) (blue * average / max));
        dyed.method_57379(DYED, true);
        return dyed;
    }
}
