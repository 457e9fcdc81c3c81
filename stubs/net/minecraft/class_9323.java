// Stand-in for Minecraft's ComponentMap: component values by type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class class_9323 implements class_9473 {
    final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T method_58694(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    class_9323 copy() {
        class_9323 copy = new class_9323();
        copy.values.putAll(values);
        return copy;
    }

    public static final class class_9324 {
        private final class_9323 map = new class_9323();

        public <T> class_9324 method_57840(class_9331<T> type, @Nullable T value) {
            // A null value is stored as an entry here; Minecraft's builder removes the type
            // instead.
            map.values.put(type, value);
            return this;
        }

        public class_9323 build() {
            return map;
        }
    }
}
