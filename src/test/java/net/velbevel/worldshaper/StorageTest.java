/*
 * Checks that rule values are stored in the save that GAME.getSave() exposes and are read back
 * when the game starts again. Each case stops the game and changes or keeps the save, then
 * restarts it and reads the values through WorldShaper's static arrays. valueOf chooses the array
 * by rule type and reads the key's index in it.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.minecraft.class_2479;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

/** The rule values are kept with the world. */
class StorageTest {
    @Test
    void aNewWorldStartsWithEveryDefault() throws ReflectiveOperationException {
        GAME.stop();
        // Clearing between stop and start means the restart finds no stored rule values.
        GAME.getSave().clear();
        GAME.start();

        // The key's name is the failure message, so a wrong default names its rule.
        WorldShaper.rules.forEach((key, rule) -> assertEquals(rule.getDefaultValue(), valueOf(key, rule.ruleType), key.name));
    }

    @Test
    void valuesSetByCommandSurviveASaveAndReload() throws ReflectiveOperationException {
        run("worldshaper entity/item despawnCooldown 1234");
        run("worldshaper block/door canBeClosedByPlayers false");
        GAME.stop();
        GAME.start();

        // Type 3 falls to the default branch of valueOf, which reads longValues.
        assertEquals(1234L, valueOf(ModGameRulesRegistry.ITEM_DESPAWN_COOLDOWN, 3));
        assertEquals(false, valueOf(ModGameRulesRegistry.CAN_DOORS_BE_CLOSED_BY_PLAYERS, 0));
        run("worldshaper block/door canBeClosedByPlayers true");
    }

    @Test
    void anOlderSaveKeepsItsValuesAndGetsDefaultsForWhatItLacks() throws ReflectiveOperationException {
        GAME.stop();
        class_2487 older = new class_2487();
        // This save holds only two booleans and one integer, and it has no long values at all.
        older.method_10566("booleanValues", new class_2479(new byte[]{1, 0}));
        older.method_10539("integerValues", new int[]{7});
        GAME.getSave().put(WorldShaper.MOD_ID, older);
        GAME.start();

        assertEquals(39, WorldShaper.booleanValues.length);
        // The first two values come from the save; the third is the default, because the stored
        // array ends before index 2.
        assertArrayEquals(new boolean[]{true, false, true}, Arrays.copyOf(WorldShaper.booleanValues, 3));
        // 7 comes from the save, and 20 and 15 are defaults; index 2 is the redstone block power
        // rule, whose default is 15 in StartTest.
        assertArrayEquals(new int[]{7, 20, 15}, Arrays.copyOf(WorldShaper.integerValues, 3));
        assertEquals(11, WorldShaper.integerValues.length);
        assertArrayEquals(new long[]{6000L, 6000L}, WorldShaper.longValues);
        // The save is emptied so that the next start gives back the defaults for later tests.
        GAME.getSave().clear();
        GAME.start();
    }

    /**
     * Type 0 reads booleanValues, 1 reads integerValues and any other value reads longValues.
     * doubleValues is never read, which matches the zero double rules counted in StartTest.
     */
    private static Object valueOf(ModGameRules.Key key, int ruleType) {
        return switch (ruleType) {
            case 0 -> WorldShaper.booleanValues[key.indexInArray];
            case 1 -> WorldShaper.integerValues[key.indexInArray];
            default -> WorldShaper.longValues[key.indexInArray];
        };
    }
}
