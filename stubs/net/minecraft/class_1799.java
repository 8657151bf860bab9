// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1799 method_7972() { return new class_1799(item); }

    /**
     * Omits the count Minecraft prints.
     */
    @Override
    public String toString() { return item.toString(); }
}
