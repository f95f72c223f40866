package net.velbevel.worldshaper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.invoke.MethodHandles;

import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;

import org.junit.jupiter.api.Test;

/** Job 1: the start. */
class StartTest {
    @Test
    void registryGivesEachRuleTheNextIndexOfItsType() throws IllegalAccessException {
        MethodHandles.lookup().ensureInitialized(ModGameRulesRegistry.class);

        assertEquals(39, ModGameRules.countOfBooleanRules);
        assertEquals(11, ModGameRules.countOfIntegerRules);
        assertEquals(0, ModGameRules.countOfDoubleRules);
        assertEquals(2, ModGameRules.countOfLongRules);
        assertEquals(52, WorldShaper.rules.size());
        assertRule(ModGameRulesRegistry.CAN_PLAYER_SLEEP_WITH_MONSTERS_NEARBY, 0, false);
        assertRule(ModGameRulesRegistry.CAN_SHIELD_GET_DISABLED, 38, true);
        assertRule(ModGameRulesRegistry.REDSTONE_BLOCK_OUTPUT_POWER, 2, 15);
        assertRule(ModGameRulesRegistry.ARMADILLO_SCUTE_SHEDDING_COOLDOWN, 10, -1);
        assertRule(ModGameRulesRegistry.ITEM_DESPAWN_COOLDOWN, 1, 6000L);
    }

    private static void assertRule(ModGameRules.Key key, int index, Object defaultValue) {
        assertEquals(index, key.getIndexInArray());
        assertEquals(defaultValue, WorldShaper.rules.get(key).getDefaultValue());
    }
}
