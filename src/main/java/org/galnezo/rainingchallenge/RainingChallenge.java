/*
 * Hooks the challenge into the server with two pieces: an end-of-tick handler that draws the run
 * clock for every player and then hands the tick to RainingManager, and a /rain command tree whose
 * subcommands only change ModState. Because the handler reads ModState on each tick, a command
 * takes effect on the next tick.
 */
package org.galnezo.rainingchallenge;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class RainingChallenge implements ModInitializer {

    @Override
    public void onInitialize() {
        // The clock display runs whether or not the challenge is active; RainingManager.tick
        // returns at once when inactive.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Update timer display for all players (even if not active)
            if (ModState.isTimerVisible()) {
                class_2561 timerText;
                // Show different messages if not active and no time elapsed yet
                if (!ModState.isActive() && ModState.getElapsedTime() == 0) {
                    timerText = class_2561.method_43470("Start: /rain start | Config: /rain speed/cycle")
                            .method_27692(class_124.field_1054); // Yellow
                } else {
                    long totalTime = ModState.getElapsedTime();
                    // Splits milliseconds into fields, e.g. 3725000 ms gives 1 h, 2 min and 5 s,
                    // shown as 01:02:05; hours are not wrapped.
                    long hours = totalTime / (1000 * 60 * 60);
                    long minutes = (totalTime / 1000 / 60) % 60;
                    long seconds = (totalTime / 1000) % 60;
                    timerText = class_2561.method_43470(String.format("Time: %02d:%02d:%02d", hours, minutes, seconds))
                            .method_27692(ModState.isActive() ? class_124.field_1060 : class_124.field_1061);
                }
                // Sent every tick so the text stays up; the true argument puts it in the overlay
                // rather than chat.
                server.method_3760().method_14571().forEach(player -> {
                    player.method_7353(timerText, true);
                });
            }
            // Only run the main rain logic if active
            RainingManager.tick(server);
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Permission level 2 is required for every subcommand below.
            dispatcher.register(class_2170.method_9247("rain").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9247("start").executes(ctx -> {
                        ModState.setActive(true);
                        // Zeroing the counter makes the first spawn round land spawnInterval ticks
                        // after start, e.g. on the second tick with the default of 2.
                        RainingManager.resetTickCounter();
                        return 1;
                    }))
                    .then(class_2170.method_9247("stop").executes(ctx -> {
                        // Leaves the cycle timer and current object as they are, so a later start
                        // carries on with the same object where it paused.
                        ModState.setActive(false);
                        return 1;
                    }))
                    .then(class_2170.method_9247("reset").executes(ctx -> {
                        ModState.resetTimer();
                        return 1;
                    }))
                    .then(class_2170.method_9247("cycle")
                            .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(1))
                                    .executes(ctx -> {
                                        ModState.setCycleDurationSeconds(IntegerArgumentType.getInteger(ctx, "seconds"));
                                        return 1;
                                    })))
                    .then(class_2170.method_9247("speed")
                            .then(class_2170.method_9244("ticks", IntegerArgumentType.integer(1))
                                    .executes(ctx -> {
                                        ModState.setSpawnInterval(IntegerArgumentType.getInteger(ctx, "ticks"));
                                        return 1;
                                    }))));
        });
    }
}
