// Stand-in for Minecraft's TntEntity.
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;
    public class_1541(class_3218 world, double x, double y, double z, class_1309 igniter) { super("Primed TNT", x, y, z); }
    public void method_6967(int fuse) { this.fuse = fuse; }
}
