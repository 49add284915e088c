package app.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import com.ralletix.easythumb.component.ClickValue
import com.ralletix.easythumb.model.Lang
import app.tips.ui.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.common.AppSettings

/**
 * The untyped fields change meaning with dispatcher: 0 expects a scope, auth repository and
 * activity; other values expect language state, a flag and a view model.
 */
class ClickHandler(
    val languageDialog: MutableState<*>,
    val scopeOrLanguage: Any,
    val repositoryOrUpdating: Any,
    val activityOrViewModel: Any,
    val dispatcher: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (dispatcher) {
            0 -> {
                val clickValue = it as ClickValue
                (languageDialog as MutableState<Boolean>).value = false

                // The dialog closes on any click value; sign-out runs only for a positive one.
                if (clickValue == ClickValue.POSITIVE) {
                    val signOut = AuthLaunchSuspend(
                        repositoryOrUpdating as AuthRepository,
                        activityOrViewModel as Activity
                    )
                    (scopeOrLanguage as CoroutineScope).launch { signOut() }
                }
            }

            else -> {
                val lang = it as Lang
                (languageDialog as MutableState<Boolean>).value = false

                val code = lang.id
                val search = scopeOrLanguage as MutableState<String>
                search.value = code
                (repositoryOrUpdating as MutableState<Boolean>).value = true
                // Reads back the value just set, so loadResults gets the chosen language id.
                val getter = search.value
                val defaultType = AppSettings.selectedGame.id
                val viewModel = activityOrViewModel as TranslationViewModel

                viewModel.loadResults(getter, defaultType)
            }
        }
    }
}
