// Stand-in for Fabric Loader's entrypoint handling.
package net.fabricmc.loader.stub;

import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class EntrypointLauncher {
    private static boolean launched;

    private EntrypointLauncher() {
    }

    /**
     * Always runs main then client entrypoints and never server ones; each entry must name a class
     * with a no-argument constructor.
     */
    public static synchronized void launch() throws ReflectiveOperationException {
        if (launched) {
            return;
        }
        launched = true;
        List<JsonObject> mods = FabricModJson.readAll();
        for (JsonObject mod : mods) {
            for (String name : FabricModJson.strings(mod.getAsJsonObject("entrypoints"), "main")) {
                ((ModInitializer) instantiate(name)).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (String name : FabricModJson.strings(mod.getAsJsonObject("entrypoints"), "client")) {
                ((ClientModInitializer) instantiate(name)).onInitializeClient();
            }
        }
    }

    private static Object instantiate(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
