// Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): a document's path, set and get.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore store;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore store, String collection, String id) {
        this.store = store;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Stores a map as it is, any other object as a map of its instance fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            fields.putAll((Map<String, Object>) data);
        } else {
            try {
                // Only the class's own declared fields are read and their values stored as they
                // are; real Firestore maps bean properties, including inherited ones, and stores
                // integers as longs.
                for (Field field : data.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.put(field.getName(), field.get(data));
                }
            } catch (IllegalAccessException e) {
                return Tasks.forException(e);
            }
        }
        write(fields);
        return store.written();
    }

    void write(Map<String, Object> fields) {
        synchronized (store) {
            store.documents(collection).put(id, fields);
        }
    }

    public Task<DocumentSnapshot> get() {
        synchronized (store) {
            return Tasks.forResult(new DocumentSnapshot(id, store.documents(collection).get(id)));
        }
    }
}
