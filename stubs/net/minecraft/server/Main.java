// Stand-in for the dedicated server's start with the Fabric loader.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 2);
        BlockingQueue<String> console = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(console::add));
        reader.start();
        // 20 ticks a second, each after the lines typed; end of input stops the server.
        for (long next = System.currentTimeMillis(); reader.isAlive() || !console.isEmpty(); next += 50) {
            for (String line; (line = console.poll()) != null; ) {
                try {
                    server.execute(line);
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
            }
            server.tick();
            Thread.sleep(Math.max(0, next + 50 - System.currentTimeMillis()));
        }
    }

    /** Loads the mod as a dedicated server does. */
    public static MinecraftServer start(int players) throws Exception {
        // Only plain class-name entries with a public no-argument constructor are created, unlike
        // Fabric Loader, which also accepts entry objects naming a language adapter.
        for (String name : entrypoints("main")) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        // Players are made at startup in the first world, which a real server never does.
        for (int i = 1; i <= players; i++) server.method_3738().get(0).method_18456().add(new class_3222("Player" + i, i * 100, 64, -i * 50));
        CommandRegistrationCallback.EVENT.invoker().register(server.dispatcher, new class_7157(), class_2170.class_5364.DEDICATED);
        return server;
    }

    /** The class names fabric.mod.json lists under an entrypoint key. */
    public static List<String> entrypoints(String key) throws IOException {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^]]*)]").matcher(json);
        return list.find() ? List.of(list.group(1).replaceAll("[\"\\s]", "").split(",")) : List.of();
    }
}
