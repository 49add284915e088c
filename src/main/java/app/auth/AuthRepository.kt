/*
 * Stores the signed-in user's premium flag, name and id in a preferences DataStore and exposes
 * each one as a Flow. Each flow maps a missing key to false or to an empty string, so collectors
 * get these defaults before the first save and after clearSession.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.userStore by preferencesDataStore("user")

/** The signed-in user's own data on this device: premium flag, name and id. */
class AuthRepository(context: Context) {
    // This keeps the application context, so holding the repository does not hold an activity.
    val context: Context = context.applicationContext

    val premiumFlow: Flow<Boolean> = this.context.userStore.data.map { it[PREMIUM] ?: false }
    val userNameFlow: Flow<String> = this.context.userStore.data.map { it[USER_NAME] ?: "" }
    val userIdFlow: Flow<String> = this.context.userStore.data.map { it[USER_ID] ?: "" }

    suspend fun saveUserName(name: String) {
        context.userStore.edit { it[USER_NAME] = name }
    }

    suspend fun saveUserId(id: String) {
        context.userStore.edit { it[USER_ID] = id }
    }

    suspend fun clearSession() {
        // This removes every key in the store, the premium flag included.
        context.userStore.edit { it.clear() }
    }

    private companion object {
        val PREMIUM = booleanPreferencesKey("premium")
        val USER_NAME = stringPreferencesKey("user_name")
        val USER_ID = stringPreferencesKey("user_id")
    }
}
