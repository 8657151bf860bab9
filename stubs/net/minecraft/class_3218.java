// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
    private final MinecraftServer server;
    private final String name;
    private final List<class_3222> players = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2248.State> blocks = new HashMap<>();

    public class_3218(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public List<class_3222> method_18456() { return players; }
    public MinecraftServer method_8503() { return server; }

    /**
     * Always adds and returns true; Minecraft refuses an entity whose UUID is already loaded.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("[" + name + "] spawned " + entity + " at " + entity.position);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2248.State state) {
        blocks.put(pos, state);
        System.out.println("[" + name + "] set " + state.block() + " at " + pos);
        return true;
    }
}
