package net.velbevel.worldshaper;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import net.minecraft.class_26;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.server.SinglePlayerGame;

/** The README's start, begun once for every test: commands run as the player types them. */
final class TestGame {
    static final SinglePlayerGame GAME = new SinglePlayerGame();

    static {
        // This runs once per test run; a failure leaves the class uninitialized, so every test
        // that uses it errors.
        try {
            GAME.start();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestGame() {
    }

    /** Runs a command as the operator; returns the game's answer. */
    static String run(String command) {
        // The answer's lines are joined with newlines.
        return String.join("\n", GAME.execute(command, 4));
    }

    /** Sets a rule as a user would, such as set("block/door canBeOpenedByPlayers false"). */
    static void set(String rule) {
        // Any answer not starting with "Gamerule" fails the test, with the rule text as the
        // message.
        assertTrue(run("worldshaper " + rule).startsWith("Gamerule"), rule);
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /** A new, empty world on the running server, for a test's blocks and entities. */
    static class_3218 newWorld(class_2874 dimension) {
        return new class_3218(GAME.getServer(), dimension, new class_26(new HashMap<>()));
    }

    static class_3218 newWorld() {
        return newWorld(class_2874.OVERWORLD);
    }
}
