package repository

import app.auth.AuthRepository
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralletix.easythumb.model.Result
import com.ralletix.easythumb.model.Word
import kotlinx.coroutines.tasks.await

/** The results store and the word lists, over Firestore. */
class FirestoreRepository(val firestore: FirebaseFirestore) {

    /** Every user's results in [lang] ("all": any) stored at or after [since] (-1: all), fastest first. */
    suspend fun fetch(since: Long, lang: String): List<DocumentSnapshot>? {
        var query: Query = firestore.collection("Result")
        if (lang != "all") query = query.whereEqualTo("lang", lang)
        if (since != -1L) query = query.whereGreaterThanOrEqualTo("time", since)
        return query.orderBy("speed", Query.Direction.DESCENDING).get().await().documents
    }

    /** The results of [userId] in [lang] and [type] ("all": any), newest first. */
    suspend fun userResults(userId: String, lang: String, type: String): List<Result> {
        var query = firestore.collection("Result").whereEqualTo("userId", userId)
        if (lang != "all") query = query.whereEqualTo("lang", lang)
        if (type != "all") query = query.whereEqualTo("type", type)
        return query.orderBy("time", Query.Direction.DESCENDING).get().await()
            .documents.map { it.toObject(Result::class.java)!! }
    }

    /** Keeps [result] as the user's latest in [collection]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveUserResult(result: Result, collection: String, authRepository: AuthRepository) {
        firestore.collection(collection).document(result.userId).set(result).await()
    }

    /** The [collection] ("Word" or "Sentence") texts in [language], shuffled. */
    suspend fun words(collection: String, language: String): List<String> =
        firestore.collection(collection).get().await().documents.map {
            val word = it.toObject(Word::class.java)!!
            when (language) {
                "vi" -> word.vi
                "es" -> word.es
                "fr" -> word.fr
                "ko" -> word.ko
                "ja" -> word.ja
                else -> word.en
            }
        }.shuffled()
}
