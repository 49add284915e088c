package app.screens

import android.app.Activity
import android.content.Intent
import auth.AuthRepository
import com.ralletix.easythumb.view.AuthActivity
import m0.c_2

class AuthLaunchSuspend(
    val repository: AuthRepository,
    val typingScreen: Activity
) {
    /**
     * Credentials are cleared before the auth screen starts; the flags drop the current task so
     * back cannot return here.
     */
    suspend operator fun invoke() {
        repository.saveToken("")
        repository.saveUser("")
        repository.clearSession()
        c_2.y().d()
        val intent = Intent(typingScreen, AuthActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        typingScreen.startActivity(intent)
    }
}
