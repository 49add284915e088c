package app.ui2

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** What the start-up needs from the services: the app's config document and the sign-in. */
class StartupRepository(private val firestore: FirebaseFirestore, private val auth: FirebaseAuth) {
    /** Holds the flags "maintenance" and "forceUpdate". */
    suspend fun config(): DocumentSnapshot = firestore.collection("Config").document("app").get().await()

    suspend fun signIn() {
        auth.signInAnonymously().await()
    }
}
