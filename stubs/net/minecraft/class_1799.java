// Stand-in for Minecraft's ItemStack: an item, a count and the stack's components.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final class_9323 components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(@Nullable class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = this.item == null ? new class_9323() : this.item.components.copy();
    }

    private class_1799(class_1792 item, int count, class_9323 components) {
        this.item = item;
        this.count = count;
        this.components = components.copy();
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // Gives null for a stack built without an item, where vanilla gives air for every empty
        // stack; a stack whose count has dropped to zero still gives its item here.
        return item;
    }

    public int getCount() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count, components);
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.method_7939(count);
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && class_7923.field_41178.isIn(item, tag);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.values.containsKey(type);
    }

    @Override
    public <T> @Nullable T method_58694(class_9331<? extends T> type) {
        return components.method_58694(type);
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T method_57379(class_9331<? super T> type, @Nullable T value) {
        return (T) components.values.put(type, value);
    }
}
