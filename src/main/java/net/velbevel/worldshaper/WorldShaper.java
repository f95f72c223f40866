package net.velbevel.worldshaper;

import java.lang.invoke.MethodHandles;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.velbevel.worldshaper.payloads.GenericIndexChangePayload;
import net.velbevel.worldshaper.payloads.PayloadType;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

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
        try {
            // The registry's static block registers every rule.
            MethodHandles.lookup().ensureInitialized(ModGameRulesRegistry.class);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void sendIndexChangedPayload(PayloadType type, class_3218 serverWorld, int index, Object value) {
        for (class_3222 player : serverWorld.method_8503().method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new GenericIndexChangePayload<>(type, index, value));
        }
    }
}
