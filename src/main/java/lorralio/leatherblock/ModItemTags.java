/*
 * Declares the item tag key leatherblocks:dyeable. Its initialize method has no body and only
 * forces the class to load.
 */
package lorralio.leatherblock;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModItemTags {

    public static final class_6862<class_1792> DYEABLE = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("leatherblocks", "dyeable"));

    public static void initialize() {}
}
