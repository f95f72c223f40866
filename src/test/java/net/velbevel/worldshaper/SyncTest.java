/*
 * Checks that the client-side arrays in WorldShaper follow the server's GameRulesDataManager
 * arrays. Commands change three rules on the server. Then all four typed arrays must equal the
 * server's, and the rules are set back afterwards.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import net.velbevel.worldshaper.customgamerulesystem.ModGameRulesRegistry;
import net.velbevel.worldshaper.helperclasses.GameRulesDataManager;

import org.junit.jupiter.api.Test;

/** The client's copy of the values follows the server's. */
class SyncTest {
    @Test
    void aJoiningClientGetsTheArraysAndEveryChangeAfter() {
        GameRulesDataManager server = WorldShaper.getGameRulesDataManager(GAME.getServer());
        // The two arrays are separate objects, so the equal arrays checked later show that values
        // were sent, not shared.
        assertNotSame(server.integerValues, WorldShaper.integerValues);

        run("worldshaper block/crafter craftingDelay 9");
        run("worldshaper entity/goat shouldRamIntoEntities false");
        run("worldshaper entity/sniffer digCooldown 77");

        assertEquals(9, WorldShaper.integerValues[ModGameRulesRegistry.CRAFTER_CRAFTING_DELAY.indexInArray]);
        // The whole arrays are compared, not just the changed entries, so a missed or shifted
        // index also fails.
        assertArrayEquals(server.booleanValues, WorldShaper.booleanValues);
        assertArrayEquals(server.integerValues, WorldShaper.integerValues);
        assertArrayEquals(server.doubleValues, WorldShaper.doubleValues);
        assertArrayEquals(server.longValues, WorldShaper.longValues);
        // Sets the three rules back so that later tests see their usual values.
        run("worldshaper block/crafter craftingDelay 4");
        run("worldshaper entity/goat shouldRamIntoEntities true");
        run("worldshaper entity/sniffer digCooldown 9600");
    }
}
