// Stand-in for Minecraft's ContextParameterMap and its builder (class_10353).
package net.minecraft;

public class class_10352 {
    public static class class_10353 {
        /**
         * The value is dropped; the game's builder stores it.
         */
        public class_10353 method_64970(Object parameter, Object value) { return this; }
        public class_10352 method_64971(Object type) { return new class_10352(); }
    }
}
