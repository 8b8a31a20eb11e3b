// Stand-in for the app's own servers: the in-memory data store, loaded from the JSON files of a data dir.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Holds one JSON array per collection (one file data/NAME.json each) and the route rules of
 * data/routes.json. Every change goes through add, update or remove, which tell the listeners
 * (the live sockets) and, when a save dir is given, write the collection back there.
 */
public class Store {

    /** Told of every change: the collection, the item as it is now, and "add", "edit" or "delete". */
    public interface ChangeListener {
        void changed(String collection, JsonObject item, String operate);
    }

    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Map<String, JsonArray> collections = new ConcurrentHashMap<>();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final JsonObject routes;
    private final File saveDir;
    private long lastId = System.currentTimeMillis() / 1000;

    /**
     * Reads every *.json file of dataDir: routes.json as the rules, the others as collections.
     * A saveDir that already holds a collection wins over dataDir, so writes survive a restart.
     */
    public Store(File dataDir, File saveDir) throws IOException {
        this.saveDir = saveDir;
        JsonObject loadedRoutes = new JsonObject();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data dir: " + dataDir);
        }
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - 5);
            File saved = saveDir == null ? null : new File(saveDir, file.getName());
            File source = saved != null && saved.isFile() && !"routes".equals(name) ? saved : file;
            JsonElement content = JsonParser.parseString(
                    new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8));
            if ("routes".equals(name)) {
                loadedRoutes = content.getAsJsonObject();
            } else if (content.isJsonArray()) {
                collections.put(name, content.getAsJsonArray());
            }
        }
        File[] savedFiles = saveDir == null ? null : saveDir.listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : savedFiles == null ? new File[0] : savedFiles) {
            String name = file.getName().substring(0, file.getName().length() - 5);
            if (!collections.containsKey(name) && !"routes".equals(name)) {
                collections.put(name, JsonParser.parseString(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray());
            }
        }
        this.routes = loadedRoutes;
    }

    public JsonObject routes() {
        return routes;
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /** A copy of the items of a collection; an unknown collection is empty. */
    public synchronized List<JsonObject> items(String collection) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = collections.get(collection);
        if (array != null) {
            for (JsonElement element : array) {
                items.add(element.getAsJsonObject().deepCopy());
            }
        }
        return items;
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public synchronized JsonObject add(String collection, JsonObject item) {
        collections.computeIfAbsent(collection, name -> new JsonArray()).add(item.deepCopy());
        changed(collection, item, "add");
        return item;
    }

    /** Merges the fields of change into each item that match accepts; returns them as they are now. */
    public synchronized List<JsonObject> update(String collection, Predicate<JsonObject> match, JsonObject change) {
        List<JsonObject> updated = new ArrayList<>();
        JsonArray array = collections.get(collection);
        if (array == null) {
            return updated;
        }
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            if (match.test(item)) {
                for (Map.Entry<String, JsonElement> entry : change.entrySet()) {
                    item.add(entry.getKey(), entry.getValue());
                }
                updated.add(item.deepCopy());
            }
        }
        for (JsonObject item : updated) {
            changed(collection, item, "edit");
        }
        return updated;
    }

    /** Removes each item that match accepts and returns them. */
    public synchronized List<JsonObject> remove(String collection, Predicate<JsonObject> match) {
        List<JsonObject> removed = new ArrayList<>();
        JsonArray array = collections.get(collection);
        if (array == null) {
            return removed;
        }
        for (int index = array.size() - 1; index >= 0; index--) {
            JsonObject item = array.get(index).getAsJsonObject();
            if (match.test(item)) {
                array.remove(index);
                removed.add(item);
            }
        }
        for (JsonObject item : removed) {
            changed(collection, item, "delete");
        }
        return removed;
    }

    /** The field's value as text, "" when absent or null. */
    public static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private void changed(String collection, JsonObject item, String operate) {
        if (saveDir != null) {
            try {
                saveDir.mkdirs();
                Files.write(new File(saveDir, collection + ".json").toPath(),
                        PRETTY_GSON.toJson(collections.get(collection)).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                System.err.println("stubserver: could not save " + collection + ": " + e);
            }
        }
        for (ChangeListener listener : listeners) {
            try {
                listener.changed(collection, item.deepCopy(), operate);
            } catch (RuntimeException e) {
                System.err.println("stubserver: listener failed: " + e);
            }
        }
    }
}
