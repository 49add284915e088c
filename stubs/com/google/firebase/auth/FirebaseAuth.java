// Stand-in for Firebase Auth (sign-in service, not rebuilt): one process-wide anonymous user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Kept in memory only, unlike Firebase Auth, which persists the signed-in user across
     * restarts.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInAnonymously() {
        if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(currentUser);
    }

    public void signOut() {
        currentUser = null;
    }
}
