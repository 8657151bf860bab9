// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final String name;

    public class_1792(String name) { this.name = name; }
    public class_2561 method_63680() { return class_2561.method_43470(name); }

    @Override
    public String toString() { return name; }
}
