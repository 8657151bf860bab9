// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_3218 world, double x, double y, double z, class_1799 stack) { super("Item " + stack, x, y, z); }
}
