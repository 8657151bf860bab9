// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1309 {
    public class_2561 actionBar;
    public class_3222(String name, double x, double y, double z) { super(name, x, y, z); }

    public void method_7353(class_2561 message, boolean overlay) {
        // Drops chat and repeats; Minecraft sends all.
        if (!overlay || message.toString().equals(String.valueOf(actionBar))) return;
        actionBar = message;
        System.out.println("[" + this + "] action bar: " + message);
    }
}
