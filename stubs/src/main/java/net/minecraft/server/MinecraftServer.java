// Stand-in for Minecraft's MinecraftServer (the same name in intermediary): an overworld saved in memory
// and its players.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();

    public MinecraftServer(Map<String, class_2487> save) {
        this.overworld = new class_3218(this, class_2874.OVERWORLD, new class_26(save));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }
}
