// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("Air");
    public static final class_1792 field_8107 = new class_1792("Arrow");
    public static final class_1792 field_8547 = new class_1792("Trident");
    public static final class_1792 DIAMOND = new class_1792("Diamond");
}
