// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.util.List;

public class class_52 {
    public static final class_52 EMPTY = new class_52(List.of());

    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) { this.stacks = stacks; }
    /**
     * Context ignored; no random rolls here.
     */
    public List<class_1799> method_51878(class_8567 context) { return stacks.stream().map(class_1799::method_7972).toList(); }
}
