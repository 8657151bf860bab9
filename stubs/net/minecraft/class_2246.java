// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("Air", class_1802.field_8162);
    public static final class_2248 STONE = new class_2248("Stone");
    public static final class_2248 field_10535 = new class_2248("Anvil");
    public static final class_2248 field_10164 = new class_2248("Lava", class_1802.field_8162);
}
