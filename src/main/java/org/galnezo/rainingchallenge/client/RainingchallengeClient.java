/*
 * Client-side Fabric entrypoint whose startup hook is empty, so loading it registers nothing on
 * the client.
 */
package org.galnezo.rainingchallenge.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RainingchallengeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
