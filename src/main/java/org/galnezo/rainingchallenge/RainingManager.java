/*
 * Drives the rain on each server tick while active. A countdown picks a new rain object by
 * weighted draw when it runs out, and the boss bar shows the share of the cycle left and the
 * object's name. Every spawnInterval ticks, one copy of the object is dropped near each living
 * player. State lives in ModState; this class keeps only the spawn counter and the random source.
 * The current object is one of four marker strings for special events, or a block, item or entity
 * type from the game registries, and spawnCurrentObject and getRainObjectName both dispatch on
 * that split.
 */
package org.galnezo.rainingchallenge;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_10352;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.server.MinecraftServer;

public class RainingManager {
    private static final Random RANDOM = new Random();
    private static int tickCounter = 0;
    /**
     * The markers are told apart from registry objects with equals, in spawnCurrentObject and
     * getRainObjectName alike.
     */
    private static final String LIGHTNING_MARKER = "MARKER_LIGHTNING";
    private static final String LOOT_MARKER = "MARKER_LOOT";
    private static final String TNT_MARKER = "MARKER_TNT";
    private static final String LAVA_MARKER = "MARKER_LAVA";

    public static void resetTickCounter() { tickCounter = 0; }

    /**
     * Called once per server tick, so the cycle timer and the spawn counter count server ticks
     * whatever the number of loaded worlds.
     */
    public static void tick(MinecraftServer server) {
        // Timer Update
        if (!ModState.isActive()) return;

        // An empty timer rolls and refills, so the first active tick after loading rolls at once.
        // With 400 ticks a cycle lasts 401 ticks: the roll tick, then 400 decrements down to 0.
        if (ModState.getCycleTimer() <= 0) {
            rollNextRainObject();
            ModState.setCycleTimer(ModState.getCycleDuration());
        } else {
            ModState.setCycleTimer(ModState.getCycleTimer() - 1);
        }

        // Share of the cycle left, e.g. 200 of 400 draws a half bar.
        ModState.BOSS_BAR.method_5408((float) ModState.getCycleTimer() / ModState.getCycleDuration());
        Object current = ModState.getCurrentRainObject();
        ModState.BOSS_BAR.method_5413(class_2561.method_43470("Raining: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(getRainObjectName(current))
                        .method_27695(class_124.field_1065, class_124.field_1067)));

        tickCounter++;
        // On a spawn tick every player of every world gets one.
        if (tickCounter >= ModState.getSpawnInterval()) {
            tickCounter = 0;
            // Players join the bar only on spawn rounds, so someone who logs in sees it from the
            // next round; dead players are added too but get nothing spawned.
            for (class_3218 world : server.method_3738()) for (class_3222 player : world.method_18456()) {
                ModState.BOSS_BAR.method_14088(player);
                if (player.method_5805()) spawnCurrentObject(world, player);
            }
        }
    }

    private static void rollNextRainObject() {
        // Walks cumulative slices in the order loot, lightning, TNT, lava, then block, item,
        // entity; with the defaults, rolls 0–4 give loot, 5–9 lightning, 10–14 TNT and 15–19 lava.
        int roll = RANDOM.nextInt(ModState.getTotalChance());
        if (roll < ModState.getLootChance()) {
            ModState.setCurrentRainObject(LOOT_MARKER);
        } else if (roll < ModState.getLootChance() + ModState.getLightningChance()) {
            ModState.setCurrentRainObject(LIGHTNING_MARKER);
        } else if (roll < ModState.getLootChance() + ModState.getLightningChance() + ModState.getTntChance()) {
            ModState.setCurrentRainObject(TNT_MARKER);
        } else if (roll < ModState.getLootChance() + ModState.getLightningChance() + ModState.getTntChance() + ModState.getLavaChance()) {
            ModState.setCurrentRainObject(LAVA_MARKER);
        } else {
            // Rebases the roll onto the registry slices, e.g. roll 300 gives 280, under 485, so a
            // block; subRolls 735 to 984 give an entity type.
            int subRoll = roll - (ModState.getLootChance() + ModState.getLightningChance() + ModState.getTntChance() + ModState.getLavaChance());
            if (subRoll < ModState.getBlockChance()) {
                class_2248 block;
                // Redraws until the block is not blacklisted and has an item form to rain as; this
                // ends because the registry holds other blocks.
                do {
                    int randomId = RANDOM.nextInt(class_7923.field_41175.method_10204());
                    block = class_7923.field_41175.method_10200(randomId);
                } while (ModState.BLACKLIST.contains(class_7923.field_41175.method_10221(block).toString()) || block.method_8389() == class_1802.field_8162);
                ModState.setCurrentRainObject(block);
            } else if (subRoll < ModState.getBlockChance() + ModState.getItemChance()) {
                // Skips index 0, the empty item, which would rain nothing.
                ModState.setCurrentRainObject(class_7923.field_41178.method_10200(RANDOM.nextInt(class_7923.field_41178.method_10204() - 1) + 1));
            } else {
                // Any entity type in the registry can be drawn, each with the same odds.
                ModState.setCurrentRainObject(class_7923.field_41177.method_10200(RANDOM.nextInt(class_7923.field_41177.method_10204())));
            }
        }
    }

    private static void spawnCurrentObject(class_3218 world, class_3222 player) {
        Object obj = ModState.getCurrentRainObject();
        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();
        // 8 to 32 blocks above the player's block.
        int dropHeight = RANDOM.nextInt(25) + 8;
        // The x and z offsets run from -radius to radius-1, e.g. -32 to 31 with the default.
        class_2338 spawnPos = player.method_24515().method_10069(RANDOM.nextInt(ModState.getSpawnRadius() * 2) - ModState.getSpawnRadius(), dropHeight, RANDOM.nextInt(ModState.getSpawnRadius() * 2) - ModState.getSpawnRadius());
        // Centre of the target block in x and z at its bottom face, used by every entity-based
        // spawn below.
        class_243 top = new class_243(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);

        if (LOOT_MARKER.equals(obj)) {
            // The table is rolled with the player's position as origin; one stack is picked at
            // random from the result and dropped at top, and an empty roll drops nothing.
            class_52 table = world.method_8503().method_58576().method_58295(class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", "chests/end_city_treasure")));
            class_10352 lootParams = new class_10352.class_10353().method_64970(class_181.field_24424, new class_243(x, y, z)).method_64971(class_173.field_1179);
            List<class_1799> loot = table.method_51878(new class_8567(world, lootParams, Map.of(), 0.0F));
            if (!loot.isEmpty()) world.method_8649(new class_1542(world, top.field_1352, top.field_1351, top.field_1350, loot.get(RANDOM.nextInt(loot.size())).method_7972()));
        } else if (LIGHTNING_MARKER.equals(obj)) {
            class_1538 lightning = class_1299.field_6112.method_5883(world, class_3730.field_16467);
            if (lightning != null) { lightning.method_29495(top); world.method_8649(lightning); }
        } else if (TNT_MARKER.equals(obj)) {
            class_1541 tnt = new class_1541(world, top.field_1352, top.field_1351, top.field_1350, null);
            // A 60-tick fuse, three seconds at 20 ticks per second.
            tnt.method_6967(60); world.method_8649(tnt);
        } else if (LAVA_MARKER.equals(obj)) {
            // Sets a lava block directly at spawnPos, replacing whatever was there, instead of
            // dropping an entity.
            world.method_8501(spawnPos, class_2246.field_10164.method_9564());
        } else if (obj instanceof class_2248 block) {
            // One block falls as a falling block entity at spawnPos; every other block drops as
            // its item at top.
            if (block == class_2246.field_10535) world.method_8649(class_1540.method_40005(world, spawnPos, block.method_9564()));
            else world.method_8649(new class_1542(world, top.field_1352, top.field_1351, top.field_1350, new class_1799(block.method_8389())));
        } else if (obj instanceof class_1792 item) {
            // Two items become their projectile, fired straight down (direction 0,-1,0, speed 1.5,
            // spread 1.0); every other item drops as a stack.
            if (item == class_1802.field_8107) { class_1667 arrow = new class_1667(world, top.field_1352, top.field_1351, top.field_1350, new class_1799(class_1802.field_8107), null); arrow.method_7485(0, -1, 0, 1.5f, 1.0f); world.method_8649(arrow); }
            else if (item == class_1802.field_8547) { class_1685 trident = new class_1685(world, top.field_1352, top.field_1351, top.field_1350, new class_1799(class_1802.field_8547)); trident.method_7485(0, -1, 0, 1.5f, 1.0f); world.method_8649(trident); }
            else world.method_8649(new class_1542(world, top.field_1352, top.field_1351, top.field_1350, new class_1799(item)));
        } else if (obj instanceof class_1299<?> type) {
            class_1297 entity = type.method_5883(world, class_3730.field_16467);
            // Placed at top with a random yaw; projectile types are aimed down like the arrow
            // case, and a null from the factory spawns nothing.
            if (entity != null) { entity.method_5808(top.field_1352, top.field_1351, top.field_1350, RANDOM.nextFloat() * 360, 0); if (entity instanceof class_1309 living) living.field_6017 = -100; if (entity instanceof class_1676 projectile) projectile.method_7485(0, -1, 0, 1.5f, 1.0f); world.method_8649(entity); }
        }
    }

    /**
     * Display names come from the game's translated names for blocks, items and entity types;
     * anything else, null included, gives Rolling....
     */
    private static String getRainObjectName(Object obj) {
        if (LOOT_MARKER.equals(obj)) return "End City Loot";
        if (LIGHTNING_MARKER.equals(obj)) return "Lightning";
        if (TNT_MARKER.equals(obj)) return "TNT";
        if (LAVA_MARKER.equals(obj)) return "Lava";
        if (obj instanceof class_2248 block) return block.method_9518().getString();
        if (obj instanceof class_1792 item) return item.method_63680().getString();
        if (obj instanceof class_1299<?> type) return type.method_5897().getString();
        return "Rolling...";
    }
}
