// Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): filters, order and limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore store;
    final String path;
    private final Predicate<Map<String, Object>> filter;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore store, String path, Predicate<Map<String, Object>> filter, Comparator<DocumentSnapshot> order, long limit) {
        this.store = store;
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        // Equality uses Objects.equals, so an Integer never matches a Long of the same value; real
        // Firestore compares numbers by value.
        return new Query(store, path, filter.and(d -> Objects.equals(d.get(field), value)), order, limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return new Query(store, path, filter.and(d -> d.get(field) != null
                && ((Comparable) d.get(field)).compareTo(value) >= 0), order, limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = Comparator.comparing(d -> (Comparable) d.get(field));
        // Replaces any earlier order instead of adding a secondary sort, as chained orderBy calls
        // do in Firestore.
        return new Query(store, path, filter, direction == Direction.DESCENDING ? byField.reversed() : byField, limit);
    }

    public Query limit(long limit) {
        return new Query(store, path, filter, order, limit);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<String, Map<String, Object>> doc : store.documents(path).entrySet()) {
                if (filter.test(doc.getValue())) found.add(new DocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        if (order != null) found.sort(order);
        return Tasks.forResult(new QuerySnapshot(found.subList(0, (int) Math.min(limit, found.size()))));
    }
}
