// Stand-in for Minecraft's VoxelShape: a union of boxes in block units.
package net.minecraft;

import java.util.List;

public final class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    /**
     * An empty shape throws NoSuchElementException here, where Minecraft throws
     * UnsupportedOperationException.
     */
    public class_238 method_1107() {
        return new class_238(boxes.stream().mapToDouble(class_238::minX).min().orElseThrow(),
                boxes.stream().mapToDouble(class_238::minY).min().orElseThrow(),
                boxes.stream().mapToDouble(class_238::minZ).min().orElseThrow(),
                boxes.stream().mapToDouble(class_238::maxX).max().orElseThrow(),
                boxes.stream().mapToDouble(class_238::maxY).max().orElseThrow(),
                boxes.stream().mapToDouble(class_238::maxZ).max().orElseThrow());
    }

    public boolean contains(double x, double y, double z) {
        return boxes.stream().anyMatch(box -> box.minX() <= x && x <= box.maxX() && box.minY() <= y && y <= box.maxY() && box.minZ() <= z && z <= box.maxZ());
    }
}
