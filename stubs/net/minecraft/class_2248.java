// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    private final String name;
    private final class_1792 item;

    public class_2248(String name) { this(name, new class_1792(name)); }

    public class_2248(String name, class_1792 item) {
        this.name = name;
        this.item = item;
    }

    /**
     * A new state each call; Minecraft shares one.
     */
    public State method_9564() { return new State(this); }
    public class_1792 method_8389() { return item; }
    public class_2561 method_9518() { return class_2561.method_43470(name); }

    @Override
    public String toString() { return name; }

    public record State(class_2248 block) {
    }
}
