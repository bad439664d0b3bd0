// Stands in for Firebase Realtime Database (the library is not served): one database kept in
// memory, first read from the JSON file that the system property firebase.database.file names (no
// file: an empty database). A value set at a path is written back to that file and told to the
// listeners of the path.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Gson gson = new Gson();
    private final File file;
    private Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new LinkedHashMap<>();

    private FirebaseDatabase(File file) {
        this.file = file;
        if (file != null && file.exists()) {
            try (Reader reader = new FileReader(file)) {
                // Gson reads every JSON number here as a Double, so a stored 3 comes back as 3.0
                // rather than the Long that Firebase gives for whole numbers.
                Map<String, Object> read = gson.fromJson(reader, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                if (read != null) root = read;
            } catch (IOException e) {
                root = new LinkedHashMap<>();
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String path = System.getProperty("firebase.database.file");
            instance = new FirebaseDatabase(path == null ? null : new File(path));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The value at a path (segments split by "/"), or null. */
    synchronized Object valueAt(String path) {
        Object node = root;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    void addListener(String path, ValueEventListener listener) {
        synchronized (this) {
            List<ValueEventListener> list = listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(path, list);
            }
            list.add(listener);
        }
        // The new listener is told the current value at once, on the calling thread, unlike
        // Firebase, which delivers it later on the main thread; onCancelled is never called here.
        listener.onDataChange(new DataSnapshot(keyOf(path), valueAt(path)));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) list.remove(listener);
    }

    @SuppressWarnings("unchecked")
    void setValue(String path, Object value) {
        List<ValueEventListener> toTell = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> node = root;
            String[] segments = path.split("/");
            for (int i = 0; i < segments.length - 1; i++) {
                if (segments[i].isEmpty()) continue;
                Object next = node.get(segments[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(segments[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(segments[segments.length - 1], value);
            if (file != null) {
                try (Writer writer = new FileWriter(file)) {
                    gson.toJson(root, writer);
                } catch (IOException ignored) {
                    // The value stays in memory.
                }
            }
            for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
                String watched = entry.getKey();
                if (path.equals(watched) || path.startsWith(watched + "/") || watched.startsWith(path + "/")) {
                    toTell.addAll(entry.getValue());
                }
            }
        }
        // These listeners are told on the thread that set the value, before setValue returns,
        // unlike Firebase, which posts them to the main thread.
        for (ValueEventListener listener : toTell) {
            // Each listener reads the value at the path it watches.
            for (Map.Entry<String, List<ValueEventListener>> entry : new ArrayList<>(listeners.entrySet())) {
                if (entry.getValue().contains(listener)) {
                    listener.onDataChange(new DataSnapshot(keyOf(entry.getKey()), valueAt(entry.getKey())));
                    break;
                }
            }
        }
    }

    private static String keyOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
