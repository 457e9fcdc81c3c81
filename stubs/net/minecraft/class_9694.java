// Stand-in for Minecraft's CraftingRecipeInput: a grid trimmed to its filled rows and columns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9694 {
    private final int width;
    private final int height;
    private final List<class_1799> stacks;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
    }

    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        int left = width, right = -1, top = height, bottom = -1;
        for (int i = 0; i < width * height; i++) {
            if (stacks.get(i).method_7960()) continue;
            left = Math.min(left, i % width);
            right = Math.max(right, i % width);
            top = Math.min(top, i / width);
            bottom = Math.max(bottom, i / width);
        }
        List<class_1799> trimmed = new ArrayList<>();
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) trimmed.add(stacks.get(x + y * width));
        }
        return new class_9694(Math.max(0, right - left + 1), Math.max(0, bottom - top + 1), trimmed);
    }

    public int method_59983() {
        return stacks.size();
    }

    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    public int method_59990() {
        return (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }

    public int method_59991() {
        return width;
    }

    public int method_59992() {
        return height;
    }
}
