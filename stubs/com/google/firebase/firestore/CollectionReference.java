// Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String path) {
        // With no order set, get lists documents in insertion order; real Firestore orders them by
        // document ID.
        super(store, path, d -> true, null, Long.MAX_VALUE);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(store, path, id);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        return doc.set(data).continueWith(t -> doc);
    }
}
