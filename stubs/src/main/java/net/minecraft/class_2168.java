// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168).
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final int level;
    private final Consumer<String> output;

    public class_2168(MinecraftServer server, class_3218 world, int level, Consumer<String> output) {
        this.server = server;
        this.world = world;
        this.level = level;
        this.output = output;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3218 method_9225() {
        return world;
    }

    /**
     * broadcastToOps is ignored here; Minecraft also relays such feedback to other operators.
     */
    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        output.accept(feedbackSupplier.get().getString());
    }

    public void method_9213(class_2561 message) {
        output.accept(message.getString());
    }
}
