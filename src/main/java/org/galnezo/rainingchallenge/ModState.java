/*
 * Keeps the challenge's settings and run state in static fields that the tick handler and the
 * /rain commands read and write. The run clock adds up wall-clock milliseconds over start/stop
 * pairs. setActive stamps startTime when the state goes from false to true, and folds the running
 * span into elapsedBeforeStop when it goes from true to false, so getElapsedTime stays right
 * across pauses. The spawn weights add up to the total that RainingManager draws against when it
 * picks the next rain object.
 */
package org.galnezo.rainingchallenge;

import java.util.Set;

import net.minecraft.class_1259;
import net.minecraft.class_2561;
import net.minecraft.class_3213;

public class ModState {
    private static boolean active = false;
    private static boolean timerVisible = true;
    public static final class_3213 BOSS_BAR = new class_3213(class_2561.method_43470("Waiting for start..."), class_1259.class_1260.field_5780, class_1259.class_1261.field_5795);

    /**
     * Either one of RainingManager's marker strings or a block, item or entity type; null until
     * the first roll.
     */
    private static Object currentRainObject = null;
    private static int cycleTimer = 0;
    private static int cycleDurationTicks = 400;
    private static int spawnInterval = 2;
    private static int spawnRadius = 32;

    // Chances
    private static int blockChance = 485;
    private static int itemChance = 250;
    /**
     * Has no getter: the roller gives entity types whatever is left of the total after the other
     * slices, so this value only counts through getTotalChance.
     */
    private static int mobChance = 250;
    private static int lootChance = 5;
    private static int lightningChance = 5;
    private static int tntChance = 5;
    private static int lavaChance = 5;

    // Timer logic
    private static long startTime = 0;
    private static long elapsedBeforeStop = 0;

    public static boolean isActive() { return active; }

    /**
     * Only a change of state moves the clock, so a repeated start keeps the running span. The bar
     * is shown while active and refilled to full on every start.
     */
    public static void setActive(boolean state) {
        if (state && !active) {
            startTime = System.currentTimeMillis();
        } else if (!state && active) {
            elapsedBeforeStop += (System.currentTimeMillis() - startTime);
        }
        active = state;
        BOSS_BAR.method_14091(state);
        if (state) BOSS_BAR.method_5408(1.0f);
    }

    public static Object getCurrentRainObject() { return currentRainObject; }
    public static void setCurrentRainObject(Object obj) { currentRainObject = obj; }
    public static int getCycleTimer() { return cycleTimer; }
    public static void setCycleTimer(int timer) { cycleTimer = timer; }
    public static int getCycleDuration() { return cycleDurationTicks; }
    /**
     * Seconds become ticks at 20 per second, e.g. 30 gives 600; the floor of one keeps the bar's
     * progress division from dividing by zero.
     */
    public static void setCycleDurationSeconds(int seconds) { cycleDurationTicks = Math.max(1, seconds * 20); }

    public static boolean isTimerVisible() { return timerVisible; }
    public static void setTimerVisible(boolean visible) { timerVisible = visible; }

    /**
     * Drops the saved total and restarts the span from now; when stopped the clock then reads 0,
     * which brings back the help prompt.
     */
    public static void resetTimer() {
        startTime = System.currentTimeMillis();
        elapsedBeforeStop = 0;
    }

    /**
     * E.g. 90000 ms saved and 5000 ms since start gives 95000.
     */
    public static long getElapsedTime() {
        return active ? (elapsedBeforeStop + (System.currentTimeMillis() - startTime)) : elapsedBeforeStop;
    }

    public static int getSpawnInterval() { return spawnInterval; }
    public static void setSpawnInterval(int interval) { spawnInterval = Math.max(1, interval); }
    public static int getSpawnRadius() { return spawnRadius; }
    public static void setSpawnRadius(int radius) { spawnRadius = radius; }

    // Chance Getters
    public static int getLootChance() { return lootChance; }
    public static int getLightningChance() { return lightningChance; }
    public static int getTntChance() { return tntChance; }
    public static int getLavaChance() { return lavaChance; }
    public static int getBlockChance() { return blockChance; }
    public static int getItemChance() { return itemChance; }

    /**
     * With the defaults 485+250+250+5+5+5+5 = 1005, so each special event wins about 5 in 1005
     * rolls.
     */
    public static int getTotalChance() {
        return blockChance + itemChance + mobChance + lootChance + lightningChance + tntChance + lavaChance;
    }

    public static final Set<String> BLACKLIST = Set.of(
            "minecraft:air", "minecraft:void_air", "minecraft:cave_air", "minecraft:fire",
            "minecraft:barrier", "minecraft:structure_void", "minecraft:light", "minecraft:end_gateway",
            "minecraft:end_portal", "minecraft:moving_piston", "minecraft:jigsaw",
            "minecraft:command_block", "minecraft:structure_block", "minecraft:bubble_column"
    );
}
