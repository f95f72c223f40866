// Stand-in for the host's part of a single-player game (client and integrated server in one process):
// entrypoints, a server with an overworld, one player, then commands from standard input as operator.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.stub.EntrypointLauncher;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class SinglePlayerGame {
    private final Map<String, class_2487> save = new HashMap<>();
    private MinecraftServer server;
    private class_3222 player;

    public static void main(String[] args) throws Exception {
        SinglePlayerGame game = new SinglePlayerGame();
        game.start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                game.execute(line.strip(), 4).forEach(System.out::println);
            }
        }
        game.stop();
    }

    public void start() throws ReflectiveOperationException {
        EntrypointLauncher.launch();
        server = new MinecraftServer(save);
        server.start();
        player = server.join("Player");
    }

    /** Runs a command at the given permission level and returns its feedback and errors. */
    public List<String> execute(String command, int permissionLevel) {
        List<String> output = new ArrayList<>();
        server.executeCommand(command, server.getCommandSource(permissionLevel, output::add));
        return output;
    }

    public void stop() {
        server.stop();
    }

    public Map<String, class_2487> getSave() {
        return save;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_3222 getPlayer() {
        return player;
    }
}
