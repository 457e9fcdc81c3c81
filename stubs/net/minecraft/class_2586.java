// Stand-in for Minecraft's BlockEntity, with the render data that Fabric API adds to it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Unlike Minecraft's BlockEntity, there is no setWorld method, no removed flag and no stored
 * component map here.
 */
public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected @Nullable class_1937 field_11863;
    class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_2338 getPos() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /** Loads saved or sent data into this block entity. */
    public final void read(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
    }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public @Nullable class_2596<class_2602> method_38235() {
        return null;
    }

    /** Nothing is saved to disk here, so there is nothing to mark. */
    public void method_5431() {
    }

    protected void method_57568(class_9473 components) {
    }

    public final void method_58683(class_1799 stack) {
        method_57568(stack);
    }

    protected void method_57567(class_9323.class_9324 builder) {
    }

    public final class_9323 method_57590() {
        class_9323.class_9324 builder = new class_9323.class_9324();
        method_57567(builder);
        return builder.build();
    }

    public @Nullable Object getRenderData() {
        return null;
    }
}
