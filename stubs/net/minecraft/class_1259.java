// Stand-in for Minecraft's BossBar, with its Color (class_1260) and Style (class_1261).
package net.minecraft;

public abstract class class_1259 {
    public enum class_1260 { field_5780 }
    public enum class_1261 { field_5795 }
}
