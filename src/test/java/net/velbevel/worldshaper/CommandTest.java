/*
 * Drives /worldshaper through TestGame.run, which returns the command's reply as text, and checks
 * both the reply and the static WorldShaper arrays. OUTPUT_POWER is the slot the registry gave the
 * redstone block rule, the index setValue writes to.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;

import org.junit.jupiter.api.Test;

/** Setting a rule by command, within its bounds, as an operator. */
class CommandTest {
    private static final int OUTPUT_POWER = ModGameRulesRegistry.REDSTONE_BLOCK_OUTPUT_POWER.indexInArray;

    @Test
    void setsTheRuleAndAnswersWithItsNewValue() {
        assertEquals("Gamerule block/redstone_block outputPower is now set to: 7", run("/worldshaper block/redstone_block outputPower 7"));
        // The new value appears in WorldShaper.integerValues at the rule's slot. The test then
        // sets 15 back so other tests see that value.
        assertEquals(7, WorldShaper.integerValues[OUTPUT_POWER]);
        run("worldshaper block/redstone_block outputPower 15");
    }

    @Test
    void refusesValuesOutsideTheRuleAndChangesNothing() {
        // Copies are taken before any attempt, so the comparison at the end shows that no refused
        // command wrote anything.
        boolean[] booleans = WorldShaper.booleanValues.clone();
        int[] integers = WorldShaper.integerValues.clone();
        long[] longs = WorldShaper.longValues.clone();

        // Each refusal comes from brigadier's parsers or tree: the integer bounds 15, 1 and -1,
        // the long bound 0, a word where a number belongs, 0 where a bool belongs, and a name with
        // no branch. The last run uses level 1, and the requires check hides the command from that
        // level.
        assertEquals("Integer must not be more than 15, found 16", run("worldshaper block/redstone_block outputPower 16"));
        assertEquals("Integer must not be less than 1, found 0", run("worldshaper block/sugar_cane maxGrowthHeight 0"));
        assertEquals("Integer must not be less than -1, found -2", run("worldshaper entity/armadillo scuteSheddingCooldown -2"));
        assertEquals("Long must not be less than 0, found -1", run("worldshaper entity/allay duplicationCooldown -1"));
        assertEquals("Invalid integer 'high'", run("worldshaper block/redstone_block outputPower high"));
        assertEquals("Invalid bool, expected true or false but found '0'", run("worldshaper block/door canBeOpenedByPlayers 0"));
        assertEquals("Incorrect argument for command", run("worldshaper block/door canBeEaten true"));
        assertEquals("Unknown command", String.join("", GAME.execute("worldshaper block/redstone_block outputPower 3", 1)));

        assertArrayEquals(booleans, WorldShaper.booleanValues);
        assertArrayEquals(integers, WorldShaper.integerValues);
        assertArrayEquals(longs, WorldShaper.longValues);
    }
}
