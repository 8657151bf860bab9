// Stand-in for Minecraft's LootContextParameters.
package net.minecraft;

public class class_181 {
    public static final String field_24424 = "origin";
}
