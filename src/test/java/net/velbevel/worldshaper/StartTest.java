/*
 * Checks the state of the game once TestGame has started it. The first case checks that the player
 * is on the server, then checks the rule counts for each value type and that each key's index
 * counts only within its own type. The second case loads every mixin target class, then reads
 * world-shaper.mixins.json and gathers each listed mixin for which Mixin's ClassInfo reports no
 * applied mixins.
 */
package net.velbevel.worldshaper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

/** Starting the mod in the game. */
class StartTest {
    @Test
    void registryGivesEachRuleTheNextIndexOfItsType() {
        assertEquals(TestGame.GAME.getPlayer(), TestGame.GAME.getServer().method_3760().method_14571().get(0));
        // 39 + 11 + 0 + 2 = 52, which is the total checked on WorldShaper.rules below.
        assertEquals(39, ModGameRules.countOfBooleanRules);
        assertEquals(11, ModGameRules.countOfIntegerRules);
        assertEquals(0, ModGameRules.countOfDoubleRules);
        assertEquals(2, ModGameRules.countOfLongRules);
        assertEquals(52, WorldShaper.rules.size());
        // Indexes restart at 0 for each type: the boolean rules run from 0 to 38 (39 of them),
        // while index 2 here is an integer rule and index 1 is a long rule.
        assertRule(ModGameRulesRegistry.CAN_PLAYER_SLEEP_WITH_MONSTERS_NEARBY, 0, false);
        assertRule(ModGameRulesRegistry.CAN_SHIELD_GET_DISABLED, 38, true);
        assertRule(ModGameRulesRegistry.REDSTONE_BLOCK_OUTPUT_POWER, 2, 15);
        assertRule(ModGameRulesRegistry.ARMADILLO_SCUTE_SHEDDING_COOLDOWN, 10, -1);
        // The default is compared as an Object, so it must be a Long; an Integer 6000 would not be
        // equal to 6000L.
        assertRule(ModGameRulesRegistry.ITEM_DESPAWN_COOLDOWN, 1, 6000L);
    }

    @Test
    void everyMixinAppliesToItsTarget() throws ReflectiveOperationException, IOException {
        // 31 names, one of them nested (the '$' entry), which matches the 31 mixins counted below.
        for (String target : ("5547 1338 6336 7396 2269 8886 2323 2346 2344 2436 2523 2542 7298 9069 4466 1545 "
                + "9254 1548 1560 1297 4760 1439 1542 3222 1621 8155$class_8156 1634 3616 3621 1755 1419").split(" ")) {
            // Class.forName loads each class before the mixin check below.
            Class.forName("net.minecraft.class_" + target);
        }
        JsonObject config;
        // If the resource is missing, the stream is null and InputStreamReader throws a
        // NullPointerException. The try block closes the reader.
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("world-shaper.mixins.json"))) {
            config = new JsonParser().parse(reader).getAsJsonObject();
        }
        List<String> notApplied = new ArrayList<>();
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            // Entries are dotted names relative to the mixins package, turned into the slash form
            // ClassInfo takes; for example "a.B" becomes net/velbevel/worldshaper/mixins/a/B.
            String name = "net/velbevel/worldshaper/mixins/" + mixin.getAsString().replace('.', '/');
            if (ClassInfo.forName(name).getAppliedMixins().isEmpty()) {
                notApplied.add(name);
            }
        }
        assertEquals(31, config.getAsJsonArray("mixins").size());
        // Gathering the names first makes a failure list every mixin that was not applied, not
        // only the first one.
        assertEquals(List.of(), notApplied);
    }

    /**
     * Checks the key's index within its type's array and the default stored for it in
     * WorldShaper.rules.
     */
    private static void assertRule(ModGameRules.Key key, int index, Object defaultValue) {
        assertEquals(index, key.getIndexInArray());
        assertEquals(defaultValue, WorldShaper.rules.get(key).getDefaultValue());
    }
}
