// Small working in-memory replacement for Cloud Firestore (server not rebuilt): only the calls the app
// makes. Its start data (the word lists the games fetch, the start-up config) is data.tsv beside it.
package com.google.firebase.firestore;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.load();
        }
        return instance;
    }

    /** Drops every document and reloads the start data (as a fresh install would see it). */
    public synchronized Task<Void> clearPersistence() {
        collections.clear();
        load();
        return Tasks.forResult(null);
    }

    /** Offline: writes stay local and their tasks wait for the network, as with the real store. */
    private List<TaskCompletionSource<Void>> pendingWrites;

    public synchronized Task<Void> disableNetwork() {
        if (pendingWrites == null) pendingWrites = new ArrayList<>();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> enableNetwork() {
        if (pendingWrites != null) for (TaskCompletionSource<Void> write : pendingWrites) write.setResult(null);
        pendingWrites = null;
        return Tasks.forResult(null);
    }

    synchronized Task<Void> written() {
        if (pendingWrites == null) return Tasks.forResult(null);
        TaskCompletionSource<Void> write = new TaskCompletionSource<>();
        pendingWrites.add(write);
        return write.getTask();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }

    /** Each line: collection[/documentId] then tab-separated field=value pairs. */
    private void load() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                FirebaseFirestore.class.getResourceAsStream("data.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] cells = line.split("\t");
                String[] path = cells[0].split("/");
                Map<String, Object> data = new LinkedHashMap<>();
                for (int i = 1; i < cells.length; i++) {
                    int eq = cells[i].indexOf('=');
                    String value = cells[i].substring(eq + 1);
                    data.put(cells[i].substring(0, eq),
                            value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value) : value);
                }
                CollectionReference collection = collection(path[0]);
                (path.length > 1 ? collection.document(path[1]) : collection.document()).write(data);
            }
        } catch (Exception e) {
            throw new IllegalStateException("data.tsv", e);
        }
    }
}
