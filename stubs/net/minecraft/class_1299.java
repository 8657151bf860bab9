// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>("Lightning Bolt", world -> new class_1538());
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>("Zombie", world -> new class_1309("Zombie", 0, 0, 0));
    public static final class_1299<class_1676> SNOWBALL = new class_1299<>("Snowball", world -> new class_1676("Snowball", 0, 0, 0));

    private final String name;
    private final Function<class_3218, T> factory;

    private class_1299(String name, Function<class_3218, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public T method_5883(class_3218 world, class_3730 reason) { return factory.apply(world); }
    /**
     * Plain name; Minecraft returns translatable text.
     */
    public class_2561 method_5897() { return class_2561.method_43470(name); }
}
