// Stand-in for Minecraft's Item: the default components that its settings give.
package net.minecraft;

public class class_1792 implements class_1935 {
    final class_9323 components;

    public class_1792(class_1793 settings) {
        // The item gets only the components its settings set, with no vanilla defaults such as max
        // stack size. The settings' registry key is never read, whereas vanilla's Item fails when
        // no id is set.
        this.components = settings.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public static class class_1793 {
        private final class_9323 components = new class_9323();
        private class_5321<class_1792> key;

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.values.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
