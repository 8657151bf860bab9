// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"), field_1060("green"), field_1061("red"), field_1080("gray"), field_1065("gold"), field_1067("bold");
    private final String name;

    class_124(String name) { this.name = name; }

    /**
     * Prints names, not Minecraft's codes.
     */
    @Override
    public String toString() { return name; }
}
