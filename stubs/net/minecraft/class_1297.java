// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final String kind;
    public class_243 position;
    public class_243 velocity = new class_243(0, 0, 0);
    public float field_6017;
    public boolean alive = true;

    public class_1297(String kind, double x, double y, double z) {
        this.kind = kind;
        position = new class_243(x, y, z);
    }

    public double method_23317() { return position.field_1352; }
    public double method_23318() { return position.field_1351; }
    public double method_23321() { return position.field_1350; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(method_23317()), (int) Math.floor(method_23318()), (int) Math.floor(method_23321())); }
    public boolean method_5805() { return alive; }
    /**
     * Yaw and pitch are dropped; Minecraft stores both.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) { position = new class_243(x, y, z); }
    public void method_29495(class_243 position) { this.position = position; }

    /**
     * Only the kind; Minecraft adds world and coordinates.
     */
    @Override
    public String toString() { return kind; }
}
