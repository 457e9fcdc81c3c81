// Stand-in for Minecraft's State: an owner and one value per property, one instance per combination.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S extends class_2688<O, S>> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final class_2689<O, S> manager;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values, class_2689<O, S> manager) {
        this.owner = owner;
        this.values = values;
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) value;
    }

    /**
     * Unlike Minecraft, an unknown property or value is not rejected but added, yielding a state
     * outside the block's property set.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return manager.state(changed);
    }

    public Map<class_2769<?>, Comparable<?>> getEntries() {
        return values;
    }
}
