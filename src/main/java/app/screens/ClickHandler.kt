/*
 * Handles a choice from one of two dialogs. With kind 0 it is a confirmation: a positive answer
 * launches sign-out in the given coroutine scope. With any other kind it is a language menu: it
 * stores the chosen language code, raises an updating flag and asks TranslationViewModel to load
 * results for that language and the selected game.
 */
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
 * The untyped fields change meaning with kind: 0 expects a scope, auth repository and
 * activity; other values expect language state, a flag and a view model.
 */
class ClickHandler(
    val dialogOrMenuShown: MutableState<*>,
    val scopeOrLanguage: Any,
    val repositoryOrUpdating: Any,
    val activityOrViewModel: Any,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(choice: Any?) {
        when (kind) {
            0 -> {
                val clickValue = choice as ClickValue
                (dialogOrMenuShown as MutableState<Boolean>).value = false

                // Any other ClickValue only closes the dialog; the flag is cleared before this
                // check in both cases.
                if (clickValue == ClickValue.POSITIVE) {
                    val signOut = AuthLaunchSuspend(
                        repositoryOrUpdating as AuthRepository,
                        activityOrViewModel as Activity
                    )
                    (scopeOrLanguage as CoroutineScope).launch { signOut() }
                }
            }

            else -> {
                val lang = choice as Lang
                (dialogOrMenuShown as MutableState<Boolean>).value = false

                val code = lang.id
                val languageState = scopeOrLanguage as MutableState<String>
                languageState.value = code
                (repositoryOrUpdating as MutableState<Boolean>).value = true
                // Reading the state back returns the code just written, so results load for the
                // chosen language together with AppSettings.selectedGame.id.
                val languageId = languageState.value
                val gameType = AppSettings.selectedGame.id
                val viewModel = activityOrViewModel as TranslationViewModel

                viewModel.loadResults(languageId, gameType)
            }
        }
    }
}
