package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreProvider implements T5.c_2 {
    public final int id;

    public FirestoreProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // 0 yields the Firestore instance, 1 the result of m0.c_2.y(); any other id throws.
        int id = this.id;
        switch (id) {
            case 0:
                FirebaseFirestore firestore = FirebaseFirestore.b();

                return firestore;

            case 1:
                Object auth = m0.c_2.y();

                return auth;

            default:
                throw new AssertionError(id);
        }
    }
}
