// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7923 {
    public static final Registry<class_2248> field_41175 = new Registry<class_2248>().add("air", class_2246.AIR).add("stone", class_2246.STONE)
            .add("anvil", class_2246.field_10535).add("lava", class_2246.field_10164);
    public static final Registry<class_1792> field_41178 = new Registry<class_1792>().add("air", class_1802.field_8162).add("arrow", class_1802.field_8107)
            .add("trident", class_1802.field_8547).add("diamond", class_1802.DIAMOND);
    public static final Registry<class_1299<?>> field_41177 = new Registry<class_1299<?>>().add("lightning_bolt", class_1299.field_6112)
            .add("zombie", class_1299.ZOMBIE).add("snowball", class_1299.SNOWBALL);

    public static class Registry<T> {
        private final List<T> entries = new ArrayList<>();
        private final List<class_2960> ids = new ArrayList<>();

        private Registry<T> add(String path, T entry) {
            entries.add(entry);
            ids.add(class_2960.method_60655("minecraft", path));
            return this;
        }

        public int method_10204() { return entries.size(); }
        public T method_10200(int index) { return entries.get(index); }
        /**
         * An unregistered entry throws here; Minecraft's defaulted registries give their default
         * id.
         */
        public class_2960 method_10221(T entry) { return ids.get(entries.indexOf(entry)); }
    }
}
