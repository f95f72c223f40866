/*
 * Checks each block rule against the game's own behaviour. A test sets rule values with
 * TestGame.set as "category name value", builds the blocks in a fresh world, drives ticks or
 * interactions, and asserts the result. Rule values live in static arrays shared by every test, so
 * several tests end by setting a rule back. A rule is read when the behaviour happens, not when
 * the block is placed.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.set;
import static net.velbevel.worldshaper.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_8886;

import org.junit.jupiter.api.Test;

/** Block rules. */
class BlocksTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own world. pos is (0, 4, 0), and
     * sand dropped from it is found at (0, 0, 0).
     */
    private final class_3218 world = TestGame.newWorld();
    private final class_2338 pos = new class_2338(0, 4, 0);

    /**
     * Returns the state read back from the world, which tests keep so they can call block methods
     * on it.
     */
    private class_2680 place(class_2338 at, class_2248 block) {
        world.method_8501(at, block.method_9564());
        return world.method_8320(at);
    }

    /**
     * Calls onUse as GAME's player with a hit result at the same position and returns its
     * class_1269 result.
     */
    private class_1269 use(class_2338 at) {
        return world.method_8320(at).onUse(world, GAME.getPlayer(), new class_3965(at));
    }

    private boolean is(class_2338 at, class_2248 block) {
        return world.method_8320(at).method_27852(block);
    }

    @Test
    void copperOxidizesOnlyWhenTheRuleAllows() {
        set("block/copper_blocks canOxidize false");
        // One random tick with oxidizing off leaves plain copper; the next tick, with the rule on,
        // yields EXPOSED_COPPER.
        place(pos, class_2246.COPPER_BLOCK).randomTick(world, pos, world.method_8409());
        assertTrue(is(pos, class_2246.COPPER_BLOCK));

        set("block/copper_blocks canOxidize true");
        world.method_8320(pos).randomTick(world, pos, world.method_8409());
        assertTrue(is(pos, class_2246.EXPOSED_COPPER));
    }

    @Test
    void aButtonStaysPressedForItsRulesTicks() {
        set("block/button stoneButtonPressTime 5");
        set("block/button woodenButtonPressTime 2");
        // With stone set to 5 and wooden to 2: after 2 ticks the oak button is up, after 4 the
        // stone one is still down, and after 5 it is up. Pressing again with the stone rule at 1
        // releases it after one tick, which shows the time is read at each press.
        class_2338 oak = pos.method_10084();
        place(pos, class_2246.STONE_BUTTON);
        place(oak, class_2246.OAK_BUTTON);
        use(pos);
        use(oak);
        tick(world, 2);
        assertFalse(world.method_8320(oak).method_11654(class_2269.field_10729));
        tick(world, 2);
        assertTrue(world.method_8320(pos).method_11654(class_2269.field_10729));
        tick(world, 1);
        assertFalse(world.method_8320(pos).method_11654(class_2269.field_10729));

        set("block/button stoneButtonPressTime 1");
        use(pos);
        tick(world, 1);
        assertFalse(world.method_8320(pos).method_11654(class_2269.field_10729));
    }

    @Test
    void aPoweredCrafterCraftsAfterTheRulesDelay() {
        set("block/crafter craftingDelay 7");
        place(pos, class_2246.CRAFTER);
        // The REDSTONE_BLOCK to the east sets the crafter's field_46800. With delay 7, no item
        // entity exists after 6 ticks and exactly one exists after the 7th.
        place(pos.offset(class_2350.EAST), class_2246.REDSTONE_BLOCK);
        assertTrue(world.method_8320(pos).method_11654(class_8886.field_46800));
        tick(world, 6);
        assertTrue(world.getEntities(class_1542.class, item -> true).isEmpty());
        tick(world, 1);
        assertEquals(1, world.getEntities(class_1542.class, item -> true).size());
    }

    @Test
    void playersOpenAndCloseDoorsOnlyAsTheRulesAllow() {
        set("block/door canBeOpenedByPlayers false");
        set("block/door canBeClosedByPlayers false");
        place(pos, class_2246.OAK_DOOR);
        // With both rules off, use answers field_5811 and the door's field_10945 stays false.
        assertEquals(class_1269.field_5811, use(pos));
        assertFalse(world.method_8320(pos).method_11654(class_2323.field_10945));

        set("block/door canBeOpenedByPlayers true");
        // Opening is allowed but closing is not. The first use answers CONSUME and sets
        // field_10945; the second answers field_5811 and leaves it true.
        assertEquals(class_1269.CONSUME, use(pos));
        assertEquals(class_1269.field_5811, use(pos));
        assertTrue(world.method_8320(pos).method_11654(class_2323.field_10945));

        set("block/door canBeClosedByPlayers true");
        // An IRON_DOOR placed above still answers field_5811 after both rules are turned on.
        place(pos.method_10084(), class_2246.IRON_DOOR);
        assertEquals(class_1269.field_5811, use(pos.method_10084()));
    }

    @Test
    void fallingBlocksFallAfterTheRulesDelayUnlessGravityIsOff() {
        set("block/falling_blocks fallDelay 3");
        set("block/falling_blocks shouldExperienceGravity true");
        // With delay 3, the sand is still at pos after 2 ticks; on the 3rd it leaves pos and is
        // found at (0, 0, 0).
        place(pos, class_2246.SAND);
        tick(world, 2);
        assertTrue(is(pos, class_2246.SAND));
        tick(world, 1);
        assertTrue(world.method_8320(pos).isAir());
        assertTrue(is(new class_2338(0, 0, 0), class_2246.SAND));

        set("block/falling_blocks shouldExperienceGravity false");
        // With gravity off, three ticks (the full delay) leave the sand in place.
        place(pos, class_2246.SAND);
        tick(world, 3);
        assertTrue(is(pos, class_2246.SAND));
        assertFalse(class_2346.method_10128(class_2246.AIR.method_9564()));
        set("block/falling_blocks shouldExperienceGravity true");
    }

    @Test
    void farmlandIsTrampledOnlyWhenTheRuleAllows() {
        set("block/farmland canGetTrampled false");
        class_2680 farmland = place(pos, class_2246.FARMLAND);
        // A fall of 1.5F onto the farmland. The same state object is passed again after the rule
        // flips, and this time the block turns to DIRT.
        class_2246.FARMLAND.method_9554(world, farmland, pos, GAME.getPlayer(), 1.5F);
        assertTrue(is(pos, class_2246.FARMLAND));

        set("block/farmland canGetTrampled true");
        class_2246.FARMLAND.method_9554(world, farmland, pos, GAME.getPlayer(), 1.5F);
        assertTrue(is(pos, class_2246.DIRT));
    }

    @Test
    void aRedstoneBlockGivesTheRulesPowerOnEverySide() {
        set("block/redstone_block outputPower 7");
        class_2680 block = place(pos, class_2246.REDSTONE_BLOCK);
        for (class_2350 direction : class_2350.values()) {
            // Every class_2350 value gives 7. The test then sets 15 back, the same value
            // CommandTest restores.
            assertEquals(7, block.getWeakRedstonePower(world, pos, direction));
        }
        set("block/redstone_block outputPower 15");
    }

    @Test
    void sugarCaneGrowsToTheRulesHeightAndNeedsWaterOnlyWhenTheRuleSays() {
        set("block/sugar_cane maxGrowthHeight 5");
        set("block/sugar_cane requiresWaterToBePlanted true");
        place(new class_2338(0, 0, 0), class_2246.SAND);
        class_2680 cane = place(new class_2338(0, 1, 0), class_2246.field_10424);
        // Each pass climbs to the topmost cane and gives it one random tick, so growth always
        // lands on the column's top. 200 passes give the random growth room to reach the cap. With
        // the cap at 5 and the base at y 1, cane fills y 1 to 5 and y 6 stays air.
        for (int i = 0; i < 200; i++) {
            class_2338 top = new class_2338(0, 1, 0);
            while (is(top.method_10084(), class_2246.field_10424)) {
                top = top.method_10084();
            }
            world.method_8320(top).randomTick(world, top, world.method_8409());
        }
        assertTrue(is(new class_2338(0, 5, 0), class_2246.field_10424));
        assertTrue(world.method_8320(new class_2338(0, 6, 0)).isAir());

        // (5, 0, 0) is dirt with no water placed near it. canPlaceAt follows the rule: false while
        // water is required and true once it is not.
        class_2338 dry = new class_2338(5, 1, 0);
        place(dry.method_10074(), class_2246.DIRT);
        assertFalse(cane.canPlaceAt(world, dry));
        set("block/sugar_cane requiresWaterToBePlanted false");
        assertTrue(cane.canPlaceAt(world, dry));
        set("block/sugar_cane requiresWaterToBePlanted true");
    }

    @Test
    void turtleEggsBreakOnlyAsTheRulesAllow() {
        set("block/turtle_egg shouldBreakWhenSteppedOn false");
        set("block/turtle_egg shouldBreakWhenFallenOnto false");
        class_2680 eggs = place(pos, class_2246.TURTLE_EGG);
        // method_9591 with GAME's player and method_9554 with a 3.0F fall both leave the eggs
        // while their rules are off. Turning each rule on in turn empties pos.
        class_2246.TURTLE_EGG.method_9591(world, pos, eggs, GAME.getPlayer());
        class_2246.TURTLE_EGG.method_9554(world, eggs, pos, GAME.getPlayer(), 3.0F);
        assertTrue(is(pos, class_2246.TURTLE_EGG));

        set("block/turtle_egg shouldBreakWhenSteppedOn true");
        class_2246.TURTLE_EGG.method_9591(world, pos, eggs, GAME.getPlayer());
        assertTrue(world.method_8320(pos).isAir());
        set("block/turtle_egg shouldBreakWhenFallenOnto true");
        class_2246.TURTLE_EGG.method_9554(world, place(pos, class_2246.TURTLE_EGG), pos, GAME.getPlayer(), 3.0F);
        assertTrue(world.method_8320(pos).isAir());
    }
}
