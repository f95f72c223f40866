/*
 * Checks each entity rule against the game. A test spawns mobs in a fresh world, sets rule values
 * through TestGame.set, then ticks the world or calls the behaviour directly and asserts what
 * changed. Mobs, PassiveMobs and Player are inner classes, so their tests share the outer
 * instance's world and spawn helper. Rule values are static and outlive a test, which is why
 * several tests set a rule back at the end.
 */
package net.velbevel.worldshaper;

import static net.velbevel.worldshaper.TestGame.GAME;
import static net.velbevel.worldshaper.TestGame.set;
import static net.velbevel.worldshaper.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.GoatEntity;
import net.minecraft.ZombieEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1621;
import net.minecraft.class_1634;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3701;
import net.minecraft.class_4140;
import net.minecraft.class_4466;
import net.minecraft.class_6336;
import net.minecraft.class_7298;
import net.minecraft.class_7396;
import net.minecraft.class_8155;
import net.minecraft.class_8153;
import net.minecraft.class_9069;
import net.minecraft.class_9254;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/** Entity rules. */
class EntitiesTest {
    /**
     * Each test instance gets a new world, and the nested test classes reach it through their
     * enclosing instance.
     */
    private final class_3218 world = TestGame.newWorld();

    /**
     * Creates the entity with method_5883, places it at (x, 1.0, 0.5) and adds it with
     * method_8649. Tests choose x to set distances: a mob at 0.5 and one at 2.5 are 2 apart, and a
     * second group at 40.5 is well beyond the 6.0F used in the creeper test.
     */
    private <T extends class_1297> T spawn(class_1299<T> type, double x) {
        T entity = type.method_5883(world);
        entity.setPosition(x, 1.0, 0.5);
        world.method_8649(entity);
        return entity;
    }

    @Nested
    class Mobs {
        @Test
        void waterHurtsABlazeAndAnEndermanOnlyWhenTheirRulesSay() {
            // The water goes into (0, 1, 0), the block both mobs spawn into.
            world.method_8501(new class_2338(0, 1, 0), class_2246.WATER.method_9564());
            assertHurtByWaterOnlyWhenTheRuleSays(spawn(class_1299.BLAZE, 0.5), "entity/blaze");
            assertHurtByWaterOnlyWhenTheRuleSays(spawn(class_1299.ENDERMAN, 0.5), "entity/enderman");
        }

        /**
         * With the rule off, a tick in water leaves health at 20.0F; with it on, one tick takes it
         * to 19.0F. category serves as the assertion message, so a failure names the mob.
         */
        private void assertHurtByWaterOnlyWhenTheRuleSays(class_1309 mob, String category) {
            set(category + " shouldTakeDamageFromWater false");
            tick(world, 1);
            assertEquals(20.0F, mob.method_6032(), category);
            set(category + " shouldTakeDamageFromWater true");
            tick(world, 1);
            assertEquals(19.0F, mob.method_6032(), category);
            mob.method_31472();
        }

        @Test
        void anEndermanCountsAStareOnlyWhenTheRuleSays() {
            var enderman = spawn(class_1299.ENDERMAN, 0.5);
            set("entity/enderman shouldGetAngryWhenLookedAt false");
            // method_7026 with GAME's player follows the rule: false when it is off, true when it
            // is on.
            assertFalse(enderman.method_7026(GAME.getPlayer()));
            set("entity/enderman shouldGetAngryWhenLookedAt true");
            assertTrue(enderman.method_7026(GAME.getPlayer()));
        }

        @Test
        void boggedArrowsPoisonAndBoggedShearOnlyWhenTheRulesSay() {
            class_9254 bogged = spawn(class_1299.BOGGED, 0.5);
            set("entity/bogged shouldFirePoisonousArrows false");
            // Two arrows are shot, the first with the rule off. The checks take the first arrow
            // found as that one, expecting no effects on it and one effect on the second.
            bogged.shootAt(GAME.getPlayer(), 1.0F);
            set("entity/bogged shouldFirePoisonousArrows true");
            bogged.shootAt(GAME.getPlayer(), 1.0F);
            List<class_1667> arrows = world.getEntities(class_1667.class, arrow -> true);
            assertEquals(0, arrows.get(0).getEffects().size());
            assertEquals(1, arrows.get(1).getEffects().size());

            set("entity/bogged canBeSheared false");
            // With shearing refused, interact answers field_5814 and isSheared stays false; with
            // the rule on, the same interact shears.
            assertEquals(class_1269.field_5814, bogged.interact(GAME.getPlayer(), class_1268.MAIN_HAND));
            assertFalse(bogged.isSheared());
            set("entity/bogged canBeSheared true");
            bogged.interact(GAME.getPlayer(), class_1268.MAIN_HAND);
            assertTrue(bogged.isSheared());
        }

        @Test
        void aCreeperSurvivesItsExplosionAndIgnitesByHandOnlyAsTheRulesSay() {
            set("entity/creeper shouldDieAfterExplodes false");
            set("entity/creeper canBeIgnitedManually true");
            class_1548 creeper = spawn(class_1299.CREEPER, 0.5);
            // The creeper is lit by interact while the rule allows it. 31 ticks later
            // world.explosions holds one entry, and the creeper is still present because
            // shouldDieAfterExplodes is false.
            creeper.interact(GAME.getPlayer(), class_1268.MAIN_HAND);
            tick(world, 31);
            assertEquals(1, world.explosions.size());
            assertFalse(creeper.isRemoved());

            set("entity/creeper canBeIgnitedManually false");
            // The second creeper stands at 20.5, 20 blocks from the first. With the rule off it
            // refuses ignition with field_5814.
            class_1548 other = spawn(class_1299.CREEPER, 20.5);
            assertEquals(class_1269.field_5814, other.interact(GAME.getPlayer(), class_1268.MAIN_HAND));
            assertFalse(other.isIgnited());
            set("entity/creeper shouldDieAfterExplodes true");
            set("entity/creeper canBeIgnitedManually true");
        }

        @Test
        void aCreeperFleesCatsAndOcelotsOnlyWhenTheRulesSay() {
            class_1548 creeper = spawn(class_1299.CREEPER, 0.5);
            ZombieEntity zombie = spawn(class_1299.ZOMBIE, 0.5);
            spawn(class_1299.CAT, 2.5);
            set("entity/creeper shouldFleeFromCats false");
            // The zombie next to the creeper is the control. With the cat at 2.5, its returned
            // vector has x -1.0, pointing away from the cat. The creeper gets ZERO until
            // shouldFleeFromCats is on.
            assertEquals(class_243.ZERO, flee(creeper, class_1451.class));
            assertEquals(-1.0, flee(zombie, class_1451.class).x());
            set("entity/creeper shouldFleeFromCats true");
            assertEquals(-1.0, flee(creeper, class_1451.class).x());

            // The second pair, a creeper at 40.5 and an ocelot at 42.5, is 38 blocks from the cat,
            // far beyond the 6.0F given to class_1338, so only the ocelot rule decides.
            class_1548 other = spawn(class_1299.CREEPER, 40.5);
            spawn(class_1299.OCELOT, 42.5);
            set("entity/creeper shouldFleeFromOcelots false");
            assertEquals(class_243.ZERO, flee(other, class_3701.class));
            set("entity/creeper shouldFleeFromOcelots true");
            assertEquals(-1.0, flee(other, class_3701.class).x());
        }

        /**
         * Builds a class_1338 for mob against from with 6.0F, requires canStart to be true, calls
         * method_6269, and returns the mob's method_18798. Callers compare that result with ZERO
         * or read its x.
         */
        private <T extends class_1309> class_243 flee(class_1314 mob, Class<T> from) {
            class_1338<T> goal = new class_1338<>(mob, from, 6.0F);
            assertTrue(goal.canStart());
            goal.method_6269();
            return mob.method_18798();
        }

        @Test
        void aHoglinInTheOverworldConvertsOnlyWhenTheRuleSays() {
            var hoglin = spawn(class_1299.HOGLIN, 0.5);
            set("entity/hoglin shouldZombifyInOverworld false");
            // Each wait is 301 ticks. The hoglin stays through the first wait with the rule off
            // and is removed during the second, after the rule turns on.
            tick(world, 301);
            assertFalse(hoglin.isRemoved());
            set("entity/hoglin shouldZombifyInOverworld true");
            tick(world, 301);
            assertTrue(hoglin.isRemoved());
        }

        @Test
        void anIronGolemLiftsItsTargetByTheRulesMultiplier() {
            var golem = spawn(class_1299.IRON_GOLEM, 0.5);
            for (int multiplier : new int[]{3, 2}) {
                set("entity/iron_golem attackKnockbackMultiplier " + multiplier);
                ZombieEntity target = spawn(class_1299.ZOMBIE, 1.5);
                assertTrue(golem.method_6121(target));
                // With multipliers 3 and 2, the target's y component must be 1.2 and then 0.8 (0.4
                // times the multiplier) within 1.0E-6. A fresh zombie each round keeps the first
                // hit out of the second reading.
                assertEquals(0.4 * multiplier, target.method_18798().y(), 1.0E-6);
            }
            set("entity/iron_golem attackKnockbackMultiplier 1");
        }

        @Test
        void aDeadSlimeSplitsOnlyWhenTheRuleSays() {
            for (boolean split : new boolean[]{false, true}) {
                set("entity/slime shouldSplitOnDeath " + split);
                class_1621 slime = spawn(class_1299.SLIME, 0.5);
                // A size-4 slime takes 100.0F damage, and children are found as slimes whose
                // method_7152 equals 2. The false round runs first, because children left by a
                // true round would still be counted; the true round must then find between 2 and
                // 4.
                slime.method_7161(4, true);
                slime.method_5643(slime.method_48923().method_48830(), 100.0F);
                assertTrue(slime.isRemoved());
                List<class_1621> children = world.getEntities(class_1621.class, child -> child.method_7152() == 2);
                assertTrue(split ? children.size() >= 2 && children.size() <= 4 : children.isEmpty());
            }
        }

        @Test
        void aWardenUsesItsSonicBoomOnlyWhenTheRuleSays() {
            var warden = spawn(class_1299.WARDEN, 0.5);
            ZombieEntity target = spawn(class_1299.ZOMBIE, 10.5);
            // The zombie at 10.5 is stored in the warden's memory under field_22355. With the rule
            // off, tryStarting on class_7396 refuses; with it on, it starts and leaves the target
            // at 10.0F health.
            warden.method_18868().remember(class_4140.field_22355, target);
            set("entity/warden doSonicBoom false");
            assertFalse(new class_7396().tryStarting(world, warden, 0L));
            set("entity/warden doSonicBoom true");
            assertTrue(new class_7396().tryStarting(world, warden, 0L));
            assertEquals(10.0F, target.method_6032());
        }

        @Test
        void aVexMovesThroughBlocksOnlyWhenTheRuleSays() {
            world.method_8501(new class_2338(1, 1, 0), class_2246.STONE.method_9564());
            class_1634 vex = spawn(class_1299.VEX, 0.5);
            set("entity/vex canNoClipThroughBlocks false");
            // The vector (1.0, 0, 0) is set once. With the rule off, the stone at (1, 1, 0) keeps
            // the vex at x 0.5. The next tick, after the rule turns on, carries it to 1.5, inside
            // the stone's block.
            vex.method_18799(new class_243(1.0, 0.0, 0.0));
            tick(world, 1);
            assertEquals(0.5, vex.method_23317());
            set("entity/vex canNoClipThroughBlocks true");
            tick(world, 1);
            assertEquals(1.5, vex.method_23317());
        }
    }

    @Nested
    class PassiveMobs {
        @Test
        void anAllayWaitsTheRulesCooldownAfterDuplicating() {
            set("entity/allay duplicationCooldown 10");
            class_7298 allay = spawn(class_1299.ALLAY, 0.5);
            // After duplicate with cooldown 10, canDuplicate is false at 9 ticks and true at 10.
            // 6000 is set back afterwards.
            allay.duplicate();
            tick(world, 9);
            assertFalse(allay.canDuplicate());
            tick(world, 1);
            assertTrue(allay.canDuplicate());
            set("entity/allay duplicationCooldown 6000");
        }

        @Test
        void anArmadilloShedsOnTheRulesCooldownAndFearsOnlyWhenTheRuleSays() {
            set("entity/armadillo scuteSheddingCooldown 5");
            class_9069 armadillo = spawn(class_1299.ARMADILLO, 0.5);
            // With cooldown 5, one item entity exists after 5 ticks. The test then sets -1, the
            // lowest value the rule takes, as CommandTest's refusal of -2 shows.
            tick(world, 5);
            assertEquals(1, world.getEntities(class_1542.class, item -> true).size());
            set("entity/armadillo scuteSheddingCooldown -1");

            set("entity/armadillo canGetScared false");
            // method_55721 with GAME's player follows canGetScared: false when it is off, true
            // when it is on.
            assertFalse(armadillo.method_55721(GAME.getPlayer()));
            set("entity/armadillo canGetScared true");
            assertTrue(armadillo.method_55721(GAME.getPlayer()));
        }

        @Test
        void aBeeLosesItsStingerAndDiesOnlyAsTheRulesSay() {
            ZombieEntity target = spawn(class_1299.ZOMBIE, 1.5);
            class_4466 bee = spawn(class_1299.BEE, 0.5);
            set("entity/bee shouldStingerDetachOnSting false");
            // With detaching off, method_21785 stays false after the sting.
            bee.method_6121(target);
            assertFalse(bee.method_21785());

            set("entity/bee shouldStingerDetachOnSting true");
            set("entity/bee shouldDieAfterSting false");
            // The death rule is read after the sting. The bee survives 1200 ticks while the rule
            // is false, and 5 more ticks after it turns true give method_29504.
            bee.method_6121(target);
            tick(world, 1200);
            assertFalse(bee.isRemoved());
            set("entity/bee shouldDieAfterSting true");
            tick(world, 5);
            assertTrue(bee.method_29504());
        }

        @Test
        void aGoatPreparesARamOnlyWhenTheRuleSays() {
            GoatEntity goat = spawn(class_1299.GOAT, 0.5);
            // The zombie at 4.5 is stored in memory under field_22355. class_6336 then stores
            // RAM_TARGET only when shouldRamIntoEntities is on.
            goat.method_18868().remember(class_4140.field_22355, spawn(class_1299.ZOMBIE, 4.5));
            set("entity/goat shouldRamIntoEntities false");
            new class_6336().tryStarting(world, goat, 0L);
            assertTrue(goat.method_18868().method_18904(class_4140.RAM_TARGET).isEmpty());
            set("entity/goat shouldRamIntoEntities true");
            new class_6336().tryStarting(world, goat, 0L);
            assertTrue(goat.method_18868().method_18904(class_4140.RAM_TARGET).isPresent());
        }

        @Test
        void aSnifferWaitsTheRulesCooldownAfterDigging() {
            set("entity/sniffer digCooldown 50");
            class_8153 sniffer = spawn(class_1299.SNIFFER, 0.5);
            // After stop on a new class_8155.class_8156, with digCooldown 50, field_38105 is still
            // in memory after 49 ticks and gone after 50.
            new class_8155.class_8156().stop(world, sniffer, 0L);
            tick(world, 49);
            assertTrue(sniffer.method_18868().method_18904(class_4140.field_38105).isPresent());
            tick(world, 1);
            assertTrue(sniffer.method_18868().method_18904(class_4140.field_38105).isEmpty());
            set("entity/sniffer digCooldown 9600");
        }

        @Test
        void aDroppedItemDespawnsAtTheRulesAge() {
            set("entity/item despawnCooldown 100");
            // A stone stack of one item is placed at (0.5, 1.0, 0.5). With despawnCooldown 100, it
            // is still there after 99 ticks and removed on the 100th.
            class_1542 item = new class_1542(world, 0.5, 1.0, 0.5, new class_1799("stone", 1));
            world.method_8649(item);
            tick(world, 99);
            assertFalse(item.isRemoved());
            tick(world, 1);
            assertTrue(item.isRemoved());
            set("entity/item despawnCooldown 6000");
        }
    }

    @Nested
    class Player {
        /**
         * Each test gets a fresh class_3222, built on GAME's server and this test's world rather
         * than GAME's own player.
         */
        private final class_3222 player = new class_3222(GAME.getServer(), world, new GameProfile(UUID.randomUUID(), "Sleeper"));

        @Test
        void aPlayerSleepsWithMonstersNearbyOnlyWhenTheRuleSays() {
            spawn(class_1299.ZOMBIE, 3.5);
            set("block/bed canPlayerSleepWithMonstersNearby false");
            // The zombie at 3.5 is nearby. With the rule off, method_7269 at (0, 1, 0) returns a
            // left value and the player does not sleep; with it on, it returns a right value and
            // isSleeping is true. false is set back afterwards.
            assertTrue(player.method_7269(new class_2338(0, 1, 0)).left().isPresent());
            assertFalse(player.isSleeping());
            set("block/bed canPlayerSleepWithMonstersNearby true");
            assertTrue(player.method_7269(new class_2338(0, 1, 0)).right().isPresent());
            assertTrue(player.isSleeping());
            set("block/bed canPlayerSleepWithMonstersNearby false");
        }

        @Test
        void sprintingExhaustsOnlyWhenTheRuleSays() {
            // Sprinting is set before both moves. A method_54720 move of 10.0 on x adds no
            // exhaustion with the rule off and some with it on.
            player.setSprinting(true);
            set("entity/player shouldGetExhaustedFromSprinting false");
            player.method_54720(10.0, 0.0, 0.0);
            assertEquals(0.0F, player.getExhaustion());
            set("entity/player shouldGetExhaustedFromSprinting true");
            player.method_54720(10.0, 0.0, 0.0);
            assertTrue(player.getExhaustion() > 0.0F);
        }
    }
}
