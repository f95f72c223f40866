package net.velbevel.worldshaper;

import net.fabricmc.api.ClientModInitializer;

public class WorldShaperClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
