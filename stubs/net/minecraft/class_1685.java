// Stand-in for Minecraft's TridentEntity.
package net.minecraft;

public class class_1685 extends class_1676 {
    public class_1685(class_3218 world, double x, double y, double z, class_1799 stack) { super("Trident", x, y, z); }
}
