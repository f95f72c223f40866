// Stand-in for Minecraft's MinecraftServer (the same name in intermediary).
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(Map<String, class_2487> save) {
        this.overworld = new class_3218(this, class_2874.OVERWORLD, new class_26(save));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** Registers the commands, then tells the mods that the server has started. */
    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
        }, class_2170.class_5364.INTEGRATED);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public class_3222 join(String name) {
        // The UUID comes from the name alone; Minecraft's offline UUID hashes the name with an
        // OfflinePlayer: prefix.
        class_3222 player = new class_3222(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        playerManager.method_14571().add(player);
        overworld.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), payload -> ServerPlayNetworking.send(player, payload), this);
        return player;
    }

    public class_2168 getCommandSource(int permissionLevel, Consumer<String> output) {
        return new class_2168(this, overworld, permissionLevel, output);
    }

    /** Runs a command as typed, with or without its slash; a refusal goes back to the source as an error. */
    public void executeCommand(String command, class_2168 source) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    /** Saves the world. */
    public void stop() {
        // Saves only the overworld's persistent state; Minecraft's shutdown also saves players,
        // chunks and every world.
        overworld.method_17983().save();
    }
}
