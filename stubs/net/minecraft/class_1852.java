// Stand-in for Minecraft's SpecialCraftingRecipe (and the Recipe and CraftingRecipe members it
// inherits): a crafting recipe whose rules are code, and its serializer.
package net.minecraft;

public abstract class class_1852 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    public abstract boolean method_8115(class_9694 input, class_1937 world);

    public abstract class_1799 method_8116(class_9694 input, class_7225.class_7874 registries);

    public abstract class_1865<? extends class_1852> method_8119();

    /** No item here has a recipe remainder of its own, so every slot is used up. */
    public class_2371<class_1799> method_17704(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }

    public static class class_1866<T extends class_1852> implements class_1865<T> {
        private final class_7711<T> factory;

        public class_1866(class_7711<T> factory) {
            this.factory = factory;
        }

        /** What the serializer's codec does with a recipe file: create the recipe with its category. */
        public T create(class_7710 category) {
            return factory.create(category);
        }

        @FunctionalInterface
        public interface class_7711<T extends class_1852> {
            T create(class_7710 category);
        }
    }
}
