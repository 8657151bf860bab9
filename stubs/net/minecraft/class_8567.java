// Stand-in for Minecraft's LootWorldContext.
package net.minecraft;

import java.util.Map;

public class class_8567 {
    /**
     * Ignores every argument, unlike the game's class, which keeps them.
     */
    public class_8567(class_3218 world, class_10352 parameters, Map<?, ?> dynamicDrops, float luck) {
    }
}
