// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final List<class_3218> worlds = List.of(new class_3218(this, "minecraft:overworld"), new class_3218(this, "minecraft:the_nether"), new class_3218(this, "minecraft:the_end"));
    /**
     * Only one loot table exists, giving a single diamond, unlike the game's varied end city loot.
     */
    private final Map<class_2960, class_52> lootTables = Map.of(class_2960.method_60655("minecraft", "chests/end_city_treasure"),
            new class_52(List.of(new class_1799(class_1802.DIAMOND))));

    public List<class_3218> method_3738() { return worlds; }
    public PlayerManager method_3760() { return () -> worlds.stream().flatMap(world -> world.method_18456().stream()).toList(); }

    /** An unknown table gives nothing, as the game's empty table does. */
    public LootTables method_58576() { return key -> lootTables.getOrDefault(key.value(), class_52.EMPTY); }

    /**
     * Only the end-of-tick event fires; the game also fires START_SERVER_TICK and ticks each
     * world.
     */
    public void tick() { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }

    /** The console runs commands at operator level 4. */
    public int execute(String command) throws CommandSyntaxException { return execute(command, new class_2168(4)); }
    public int execute(String command, class_2168 source) throws CommandSyntaxException { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); }

    public interface PlayerManager {
        List<class_3222> method_14571();
    }

    public interface LootTables {
        class_52 method_58295(class_5321 key);
    }
}
