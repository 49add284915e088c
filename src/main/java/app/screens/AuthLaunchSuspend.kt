/*
 * Signs the user out: it blanks the stored user id and name, clears the session and signs out of
 * Firebase, then starts AuthActivity in a fresh task that clears the existing back stack.
 */
package app.screens

import android.app.Activity
import android.content.Intent
import app.auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.ralletix.easythumb.view.AuthActivity

class AuthLaunchSuspend(
    val repository: AuthRepository,
    val activity: Activity
) {
    suspend operator fun invoke() {
        repository.saveUserId("")
        repository.saveUserName("")
        repository.clearSession()
        FirebaseAuth.getInstance().signOut()
        val intent = Intent(activity, AuthActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        activity.startActivity(intent)
    }
}
