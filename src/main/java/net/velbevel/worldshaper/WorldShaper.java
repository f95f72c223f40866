/*
 * Sets up the mod on the server side. It first forces the rule registry to run, so that
 * WorldShaper.rules and the per-type counts are filled. It then registers the five
 * server-to-client payload types and hooks three events. On server start the saved values are tied
 * to the static arrays, each joining player is sent the four full arrays, and the command tree is
 * built from the rules map. getGameRulesDataManager and sendIndexChangedPayload are the entry
 * points other code uses to reach the stored values and to push one changed value to every player.
 */
package net.velbevel.worldshaper;

import java.lang.invoke.MethodHandles;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesCommand;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.velbevel.worldshaper.helperclasses.GameRulesDataManager;
import net.velbevel.worldshaper.payloads.BooleanArraySaverPayload;
import net.velbevel.worldshaper.payloads.DoubleArraySaverPayload;
import net.velbevel.worldshaper.payloads.GenericIndexChangePayload;
import net.velbevel.worldshaper.payloads.IntegerArraySaverPayload;
import net.velbevel.worldshaper.payloads.LongArraySaverPayload;
import net.velbevel.worldshaper.payloads.PayloadType;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class WorldShaper implements ModInitializer {
    public static final String MOD_ID = "world-shaper";

    /**
     * Every rule in registration order, which is the order of the indexes within each type.
     */
    public static final Map<ModGameRules.Key, ModGameRules.Rule<?>> rules = new LinkedHashMap<>();

    /**
     * The values the mixins read, one array per type, indexed by ModGameRules.Key.indexInArray.
     */
    public static boolean[] booleanValues;
    public static int[] integerValues;
    public static double[] doubleValues;
    public static long[] longValues;

    @Override
    public void onInitialize() {
        // ensureInitialized runs the class's static initializer at most once. It must come before
        // command registration, because ModGameRulesCommand.register iterates WorldShaper.rules,
        // and an empty map would leave /worldshaper with no branches. A lookup without access
        // raises IllegalAccessException, which is rethrown unchecked so mod loading stops.
        try {
            // The registry's static block registers every rule.
            MethodHandles.lookup().ensureInitialized(ModGameRulesRegistry.class);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }

        // Fabric needs each payload type registered with its codec before it is sent; the
        // receivers in WorldShaperClient use these same IDs.
        PayloadTypeRegistry.playS2C().register(BooleanArraySaverPayload.ID, BooleanArraySaverPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(IntegerArraySaverPayload.ID, IntegerArraySaverPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(DoubleArraySaverPayload.ID, DoubleArraySaverPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(LongArraySaverPayload.ID, LongArraySaverPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(GenericIndexChangePayload.ID, GenericIndexChangePayload.CODEC);

        // The values of the world being played become the ones the mixins read.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> GameRulesDataManager.reconnectReferences(getGameRulesDataManager(server)));

        // A joining player's client gets every value; later changes reach it as index updates.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The four arrays are sent on join, ahead of any GenericIndexChangePayload for this
            // player, because the client writes those updates into the arrays these packets
            // install.
            GameRulesDataManager gameRulesDataManager = getGameRulesDataManager(server);
            sender.sendPacket(new BooleanArraySaverPayload(gameRulesDataManager.booleanValues));
            sender.sendPacket(new IntegerArraySaverPayload(gameRulesDataManager.integerValues));
            sender.sendPacket(new DoubleArraySaverPayload(gameRulesDataManager.doubleValues));
            sender.sendPacket(new LongArraySaverPayload(gameRulesDataManager.longValues));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> ModGameRulesCommand.register(dispatcher));
    }

    /**
     * The rule values are kept with the overworld's saved data.
     */
    public static GameRulesDataManager getGameRulesDataManager(MinecraftServer server) {
        // method_17924 looks the state up under the MOD_ID name, using the type
        // GameRulesDataManager builds for this world, so every caller reaches the values stored
        // under that one name.
        class_3218 overworld = server.method_30002();
        return overworld.method_17983().method_17924(GameRulesDataManager.getPersistentStateType(overworld), MOD_ID);
    }

    /**
     * Sends to every class_3222 in the list from the world's server, not only to players in
     * serverWorld. value must have the boxed class that matches type, such as Boolean for BOOLEAN
     * or Integer for INTEGER, because the client casts it by type. For example, INTEGER with index
     * 3 and value 7 makes each client set integerValues[3] to 7.
     */
    public static void sendIndexChangedPayload(PayloadType type, class_3218 serverWorld, int index, Object value) {
        for (class_3222 player : serverWorld.method_8503().method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new GenericIndexChangePayload<>(type, index, value));
        }
    }
}
