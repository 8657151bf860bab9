// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_1540(class_2338 pos, class_2248.State state) { super("Falling " + state.block(), pos.x() + 0.5, pos.y(), pos.z() + 0.5); }

    /**
     * Does not spawn it; Minecraft does.
     */
    public static class_1540 method_40005(class_3218 world, class_2338 pos, class_2248.State state) { return new class_1540(pos, state); }
}
