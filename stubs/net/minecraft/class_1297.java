// Stand-in for Minecraft's Entity: a bounding box in the world.
package net.minecraft;

public class class_1297 {
    public class_238 box = new class_238(0, 0, 0, 0, 0, 0);
}
