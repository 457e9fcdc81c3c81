// Stand-in for Minecraft's PlayerEntity: its abilities and the horizontal direction it faces.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    public class_2350 facing = class_2350.field_11043;

    public class_1656 method_31549() {
        return abilities;
    }
}
