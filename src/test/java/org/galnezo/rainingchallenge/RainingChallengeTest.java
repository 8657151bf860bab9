/*
 * Drives the rain challenge through a stub server with three worlds: commands go in through
 * server.execute, server.tick runs each tick's work, and assertions read ModState, the boss bar,
 * action bars and what each world recorded. The server and players are built once, while ModState
 * is static and shared, so each test first resets it and empties the worlds.
 */
package org.galnezo.rainingchallenge;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.*;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

class RainingChallengeTest {
    private static MinecraftServer server;
    private static class_3222 player;

    @BeforeAll
    static void startServer() throws Exception {
        server = Main.start(2);
        player = server.method_3738().get(0).method_18456().get(0);
        // Not alive, so the spawn checks can show that rain goes only to living players.
        class_3222 dead = new class_3222("Dead", -300, 64, 0);
        dead.alive = false;
        server.method_3738().get(0).method_18456().add(dead);
        // Gives the second world one player; the per-world counts expect one spawn there per
        // interval.
        server.method_3738().get(1).method_18456().add(new class_3222("NetherPlayer", 0, 64, 0));
    }

    @BeforeEach
    void resetState() {
        // ModState outlives each test, so every setting a test may change is put back here.
        ModState.setActive(false);
        ModState.resetTimer();
        ModState.setCycleTimer(0);
        ModState.setCycleDurationSeconds(20);
        ModState.setSpawnInterval(2);
        clearWorlds();
    }

    /**
     * Empties entities and placed blocks so spawn counts start at zero.
     */
    private static void clearWorlds() { server.method_3738().forEach(world -> { world.entities.clear(); world.blocks.clear(); }); }
    /**
     * Blocks count too, since some rain objects, such as lava, land as blocks.
     */
    private static int spawned(class_3218 world) { return world.entities.size() + world.blocks.size(); }
    private static List<Integer> spawnedPerWorld() { return server.method_3738().stream().map(RainingChallengeTest::spawned).toList(); }

    private static boolean aboveALivingPlayer(class_3218 world, class_243 at) {
        // Within 32 on x and z and 8 to 32 above some living player; for a player at y 64 that is
        // y 72 to 96.
        return world.method_18456().stream().anyMatch(each -> each.method_5805() && Math.abs(at.field_1352 - each.method_23317()) <= 32 && Math.abs(at.field_1350 - each.method_23321()) <= 32 && Math.abs(at.field_1351 - each.method_23318() - 20) <= 12);
    }

    @Test
    void actionBarShowsTheHintThenAGreenTimerWhileActiveAndARedOneOnceStopped() throws Exception {
        server.tick();
        // Before any start, every player in the player list sees the yellow hint.
        for (class_3222 each : server.method_3760().method_14571()) assertEquals("Start: /rain start | Config: /rain speed/cycle [yellow]", each.actionBar.toString());
        server.execute("rain start");
        server.tick();
        assertTrue(player.actionBar.toString().matches("Time: 00:00:0\\d \\[green]"));
        // Lets time pass; the pattern still expects under ten seconds.
        Thread.sleep(5);
        server.execute("rain stop");
        server.tick();
        assertTrue(player.actionBar.toString().matches("Time: 00:00:0\\d \\[red]"));
    }

    @Test
    void startNeedsAnOperatorShowsAndRefillsTheBossBarAndSpawnsAFullIntervalLater() throws Exception {
        ModState.setSpawnInterval(3);
        // A level 0 source is refused with a syntax error and nothing starts.
        assertThrows(CommandSyntaxException.class, () -> server.execute("rain start", new class_2168(0)));
        assertFalse(ModState.isActive());
        server.execute("rain start", new class_2168(2));
        server.tick();
        server.execute("rain stop");
        // Lowered so the restart must refill it to 1.0.
        ModState.BOSS_BAR.method_5408(0.2f);
        server.execute("/rain start");
        assertTrue(ModState.BOSS_BAR.visible);
        assertEquals(1.0f, ModState.BOSS_BAR.percent);
        server.tick();
        server.tick();
        // Interval 3: no spawns after two ticks, spawns on the third; the first run had ticked
        // once, so start restarts the countdown.
        assertEquals(List.of(0, 0, 0), spawnedPerWorld());
        server.tick();
        assertEquals(List.of(2, 1, 0), spawnedPerWorld());
    }

    @Test
    void stopFreezesTheTimerHidesTheBossBarAndEndsSpawning() throws Exception {
        server.execute("rain start");
        server.execute("rain stop");
        long frozen = ModState.getElapsedTime();
        Thread.sleep(5);
        server.tick();
        server.tick();
        assertEquals(frozen, ModState.getElapsedTime());
        assertFalse(ModState.BOSS_BAR.visible);
        assertEquals(List.of(0, 0, 0), spawnedPerWorld());
    }

    @Test
    void resetPutsTheElapsedTimeBackToZero() throws Exception {
        server.execute("rain start");
        Thread.sleep(5);
        server.execute("rain stop");
        server.execute("rain reset");
        assertEquals(0, ModState.getElapsedTime());
    }

    @Test
    void cycleAndSpeedTakeTheirValueAndTheDispatcherRefusesZeroAndMistypedLines() throws Exception {
        server.execute("rain cycle 15");
        server.execute("rain speed 7");
        // Zero, a word, a missing value and an unknown literal each throw and keep the earlier
        // values.
        for (String refused : List.of("rain cycle 0", "rain speed 0", "rain speed fast", "rain cycle", "rain faster")) assertThrows(CommandSyntaxException.class, () -> server.execute(refused), refused);
        // 15 seconds read back as 15 × 20 = 300.
        assertEquals(300, ModState.getCycleDuration());
        assertEquals(7, ModState.getSpawnInterval());
    }

    @Test
    void eachRollNamesTheBossBarAndIsNeverABlacklistedOrItemlessBlock() throws Exception {
        ModState.setSpawnInterval(1000);
        server.execute("rain start");
        for (int i = 0; i < 300; i++) {
            // A zero timer makes the next tick roll, so each iteration rolls, while interval 1000
            // keeps spawns out.
            ModState.setCycleTimer(0);
            server.tick();
            if (ModState.getCurrentRainObject() instanceof class_2248 block) assertFalse(ModState.BLACKLIST.contains(class_7923.field_41175.method_10221(block).toString()) || block.method_8389() == class_1802.field_8162);
            // The name must show a real object, not the rolling placeholder.
            assertTrue(ModState.BOSS_BAR.name.getString().matches("Raining: (?!Rolling\\.\\.\\.).+"));
        }
    }

    @Test
    void spawnsTheCurrentObjectAroundEachLivingPlayer() throws Exception {
        // Keys become the current object; values are patterns each spawned name must match, with
        // marker strings picking special rains.
        Map<Object, String> expected = Map.ofEntries(entry(class_2246.STONE, "Item Stone"), entry(class_2246.field_10535, "Falling Anvil"),
                entry(class_1802.DIAMOND, "Item Diamond"), entry(class_1802.field_8107, "Arrow"), entry(class_1802.field_8547, "Trident"),
                entry(class_1299.ZOMBIE, "Zombie"), entry(class_1299.SNOWBALL, "Snowball"), entry("MARKER_LIGHTNING", "Lightning Bolt"),
                entry("MARKER_TNT", "Primed TNT"), entry("MARKER_LOOT", "Item .+"), entry("MARKER_LAVA", "Lava"));
        ModState.setSpawnInterval(1);
        server.execute("rain start");
        // Keeps a roll from replacing the chosen object.
        ModState.setCycleTimer(100);
        for (Map.Entry<Object, String> object : expected.entrySet()) {
            // Cleared per entry so checks see only this object's spawns.
            clearWorlds();
            ModState.setCurrentRainObject(object.getKey());
            server.tick();
            assertEquals(List.of(2, 1, 0), spawnedPerWorld(), object.getValue());
            for (class_3218 world : server.method_3738()) {
                for (class_1297 entity : world.entities) {
                    assertTrue(entity.toString().matches(object.getValue()) && aboveALivingPlayer(world, entity.position), entity.toString());
                    // Projectiles must fall at -1.5 on y, living entities hold -100 in field_6017
                    // and TNT a fuse of 60.
                    if (entity instanceof class_1676) assertEquals(-1.5, entity.velocity.field_1351);
                    if (entity instanceof class_1309) assertEquals(-100, entity.field_6017);
                    if (entity instanceof class_1541 tnt) assertEquals(60, tnt.fuse);
                }
                // Placed blocks get the same name and position checks.
                world.blocks.forEach((pos, state) -> assertTrue(state.block().toString().equals(object.getValue()) && aboveALivingPlayer(world, new class_243(pos.x(), pos.y(), pos.z()))));
            }
        }
    }

    @Test
    void rollsComeOneCycleApartWhateverTheNumberOfWorlds() throws Exception {
        ModState.setSpawnInterval(1000);
        server.execute("rain cycle 1");
        server.execute("rain start");
        List<Integer> rolls = new ArrayList<>();
        for (int tick = 1; tick <= 70; tick++) {
            // Reset each tick, so any other value afterwards means that tick rolled.
            ModState.setCurrentRainObject("none");
            server.tick();
            if (!"none".equals(ModState.getCurrentRainObject())) rolls.add(tick);
        }
        // First roll on tick 1, then every 21 ticks with a one-second cycle, however many worlds
        // tick.
        assertEquals(List.of(1, 22, 43, 64), rolls);
    }

    @Test
    void speedGivesEachLivingPlayerInAnyWorldOneSpawnEveryIntervalOfServerTicks() throws Exception {
        server.execute("rain speed 5");
        server.execute("rain start");
        ModState.setCurrentRainObject(class_1802.DIAMOND);
        // Keeps rolls out of these 15 ticks.
        ModState.setCycleTimer(1000);
        for (int tick = 1; tick <= 15; tick++) {
            server.tick();
            // Counts accumulate: tick 7 gives 7 / 5 = 1, so [2, 1, 0]; tick 10 gives [4, 2, 0].
            assertEquals(List.of(tick / 5 * 2, tick / 5, 0), spawnedPerWorld(), "tick " + tick);
        }
    }
}
