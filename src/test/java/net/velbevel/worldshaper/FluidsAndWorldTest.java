/*
 * Sets World Shaper rules through the same command a player types and checks their effect on
 * blocks and entities in a fresh world. Fluid cases place a source, run one flow step and read the
 * level that reaches the next block east. Bucket and siege cases compare the world's contents with
 * the call results. The rules live on the shared TestGame server, so each case sets back the rule
 * it changed so later tests are not affected.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.ZombieEntity;
import net.minecraft.class_1419;
import net.minecraft.class_1755;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3609;
import net.minecraft.class_3612;

import org.junit.jupiter.api.Test;

/** Fluid and world-event rules. */
class FluidsAndWorldTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own empty overworld.
     * Within one test, the calls still share this world.
     */
    private final class_3218 world = TestGame.newWorld();

    /** A source spreads one level lower by default (lava two), and at its own level with the rule on. */
    private void assertSpreadsInfinitelyOnlyWhenTheRuleSays(class_3609 fluid, String category, int finiteLevel) {
        set(category + " canSpreadInfinitely false");
        // The two runs use sources ten blocks apart, so the second run does not read fluid left by
        // the first.
        assertEquals(finiteLevel, spreadLevel(fluid, new class_2338(0, 1, 0)));
        set(category + " canSpreadInfinitely true");
        assertEquals(8, spreadLevel(fluid, new class_2338(10, 1, 0)));
        set(category + " canSpreadInfinitely false");
    }

    /**
     * Puts fluid.method_15785().method_15759() at source, runs one flow step there, and returns
     * the fluid level of the block just east of source.
     */
    private int spreadLevel(class_3609 fluid, class_2338 source) {
        world.method_8501(source, fluid.method_15785().method_15759());
        fluid.flow(world, source);
        return world.method_8320(source.offset(class_2350.EAST)).method_26227().level();
    }

    @Test
    void lavaSpreadsWithoutLosingLevelsWhenTheRuleSays() {
        // Lava drops two levels, so the expected level is 8 - 2 = 6.
        assertSpreadsInfinitelyOnlyWhenTheRuleSays(class_3612.LAVA, "fluid/lava", 6);
    }

    @Test
    void waterSpreadsWithoutLosingLevelsWhenTheRuleSays() {
        // Water drops one level, so the expected level is 8 - 1 = 7.
        assertSpreadsInfinitelyOnlyWhenTheRuleSays(class_3612.field_15910, "fluid/water", 7);
    }

    @Test
    void waterFromABucketStaysInTheNetherOnlyWhenTheRuleSays() {
        class_3218 nether = TestGame.newWorld(class_2874.THE_NETHER);
        class_1755 bucket = new class_1755(class_3612.field_15910);
        class_2338 pos = new class_2338(0, 1, 0);
        set("fluid/water canWaterBePlacedInTheNether false");
        // The bucket use reports success whether or not the water stays, so only the block at pos
        // tells the two cases apart.
        assertTrue(bucket.method_7731(GAME.getPlayer(), nether, pos, null));
        assertTrue(nether.method_8320(pos).isAir());

        set("fluid/water canWaterBePlacedInTheNether true");
        assertTrue(bucket.method_7731(GAME.getPlayer(), nether, pos, null));
        assertTrue(nether.method_8320(pos).method_27852(class_2246.WATER));
        set("fluid/water canWaterBePlacedInTheNether false");
    }

    @Test
    void zombieSiegesSpawnUnlessTheRuleDisablesThem() {
        set("world/event disableZombieSieges true");
        // The returned count is checked against the zombies actually in the world: 0 and none
        // while sieges are disabled.
        assertEquals(0, new class_1419().method_6445(world, true, false));
        assertTrue(world.getEntities(ZombieEntity.class, zombie -> true).isEmpty());

        set("world/event disableZombieSieges false");
        // The same world is reused, and the first call spawned nothing, so exactly one zombie here
        // comes from this second call.
        assertEquals(1, new class_1419().method_6445(world, true, false));
        assertEquals(1, world.getEntities(ZombieEntity.class, zombie -> true).size());
    }
}
