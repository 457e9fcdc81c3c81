// Stand-in for Minecraft's CraftingRecipeCategory.
package net.minecraft;

public enum class_7710 {
    /**
     * Minecraft defines three more.
     */
    field_40248("building");

    private final String name;

    class_7710(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
