// Stand-in for Fabric Loader's mod discovery.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class FabricModJson {
    private FabricModJson() {
    }

    static List<JsonObject> readAll() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    /** The strings of an array member, such as "mixins", or of one of the "entrypoints". */
    static List<String> strings(JsonObject json, String member) {
        List<String> values = new ArrayList<>();
        if (json != null && json.has(member)) {
            // Each element must be a string here; fabric.mod.json also allows objects in these
            // arrays, which getAsString rejects.
            for (JsonElement element : json.getAsJsonArray(member)) {
                values.add(element.getAsString());
            }
        }
        return values;
    }
}
