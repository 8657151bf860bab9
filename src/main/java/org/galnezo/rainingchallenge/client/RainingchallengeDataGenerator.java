/*
 * Fabric data-generation entrypoint, limited to the client environment, that creates one pack when
 * a datagen run starts.
 */
package org.galnezo.rainingchallenge.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class RainingchallengeDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // The returned pack is discarded, so no providers get added to it.
        fabricDataGenerator.createPack();
    }
}
