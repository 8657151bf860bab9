// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(String kind, double x, double y, double z) { super(kind, x, y, z); }
}
