/*
 * Provider whose id picks which Firebase singleton get returns. ApplicationComponent wraps ids 0
 * and 1 in DoubleCheck, so each getInstance call happens at most once per component.
 */
package app.ui2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

public final class FirestoreProvider implements Provider<Object> {
    public final int id;

    public FirestoreProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // 0 yields the Firestore instance, 1 the result of FirebaseAuth.getInstance(); any other id throws.
        int id = this.id;
        switch (id) {
            case 0:
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                return firestore;

            case 1:
                // Returned as Object; ProviderSwitch casts it back to FirebaseAuth.
                Object auth = FirebaseAuth.getInstance();

                return auth;

            default:
                throw new AssertionError(id);
        }
    }
}
