// Stand-in for Minecraft's Registry: entries by id in registration order, and the tags that data loads.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id quietly replaces the entry, and the old value keeps its id in ids;
        // vanilla's registry throws on a duplicate key.
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        // As Fabric API tracks block items that mods register, so the block's asItem finds them.
        if (value instanceof class_1747 blockItem) {
            class_1747.BY_BLOCK.put(blockItem.getBlock(), blockItem);
        }
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_63535(class_2960 id) {
        return byId.get(id);
    }

    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    public Set<class_2960> getIds() {
        return byId.keySet();
    }

    public void setTag(class_2960 tag, Set<class_2960> members) {
        tags.put(tag, members);
    }

    public boolean isIn(T value, class_6862<T> tag) {
        return tags.getOrDefault(tag.id(), Set.of()).contains(method_10221(value));
    }
}
