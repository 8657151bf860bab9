// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1676 {
    public class_1667(class_3218 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) { super("Arrow", x, y, z); }
}
