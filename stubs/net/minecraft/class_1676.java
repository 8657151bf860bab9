// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1676(String kind, double x, double y, double z) { super(kind, x, y, z); }

    /**
     * Divergence ignored; Minecraft adds random spread.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double scale = speed / Math.sqrt(x * x + y * y + z * z);
        velocity = new class_243(x * scale, y * scale, z * scale);
    }
}
