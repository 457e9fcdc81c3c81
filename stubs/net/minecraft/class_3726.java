// Stand-in for Minecraft's ShapeContext.
package net.minecraft;

public interface class_3726 {
    /** The context of a shape asked for without an entity. */
    class_3726 ABSENT = new class_3726() {};
}
