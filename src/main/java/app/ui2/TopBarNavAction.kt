package app.ui2

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

/**
 * The start-up checks: the first that fails turns its LiveData true (no internet, maintenance,
 * force update; the dialogs observe them); when all pass the user is signed in.
 */
class TopBarNavAction(private val repository: StartupRepository, private val auth: FirebaseAuth) : ViewModel() {
    @JvmField val noInternet = MutableLiveData<Boolean>()
    @JvmField val maintenance = MutableLiveData<Boolean>()
    @JvmField val forceUpdate = MutableLiveData<Boolean>()
    @JvmField val signedIn = MutableLiveData<Boolean>()

    /** Set by the dialogs once one shows. */
    @JvmField val dialogShown = MutableLiveData(false)
    @JvmField val forceUpdateShown = MutableLiveData(false)

    @Suppress("DEPRECATION")
    fun runChecks(context: Context) {
        val network = context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        if (network == null || !network.isConnected) {
            noInternet.value = true
            return
        }
        viewModelScope.launch {
            val config = repository.config()
            when {
                config.getBoolean("maintenance") == true -> maintenance.value = true
                config.getBoolean("forceUpdate") == true -> forceUpdate.value = true
                else -> {
                    if (auth.currentUser == null) repository.signIn()
                    signedIn.value = true
                }
            }
        }
    }
}
