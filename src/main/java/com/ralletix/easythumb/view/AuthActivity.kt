package com.ralletix.easythumb.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.review.ComposeLambda
import app.typing.ActionCallback
import app.ui2.ApplicationComponent
import app.ui2.MaintenanceContent
import app.ui2.NoInternetHandler
import app.ui2.ThemeContent
import app.ui2.TopBarNavAction
import com.ralletix.easythumb.view.main.MainActivity

/**
 * The launcher: the start-up screen (logo, progress bar, the check's dialog) while the start-up
 * checks run; once they pass and the user is signed in, it opens the main activity.
 */
class AuthActivity : ComponentActivity() {
    val viewModel: TopBarNavAction by viewModels { ApplicationComponent.from(this) }

    private val showDialog = mutableStateOf(false)
    private val pending = mutableStateOf(false)
    private val message = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val noInternet = NoInternetHandler(message, this, 0)
        val maintenance = NoInternetHandler(message, this, 1)
        val forceUpdate = ActionCallback(showDialog, message, this, 2)
        viewModel.noInternet.observe(this) { noInternet(it) }
        viewModel.maintenance.observe(this) { maintenance(it) }
        viewModel.forceUpdate.observe(this) { forceUpdate(it) }
        // The no-internet and maintenance handlers only record that their dialog is shown.
        viewModel.dialogShown.observe(this) { if (it) showDialog.value = true }
        viewModel.signedIn.observe(this) {
            if (it) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposeLambda(this, 3) as Any as @Composable () -> Unit)
        if (savedInstanceState == null) viewModel.runChecks(this)
    }

    override fun onResume() {
        super.onResume()
        // Back from the Play Store without the update: the dialog stays in the way.
        if (pending.value) {
            pending.value = false
            showDialog.value = true
        }
    }

    /** The screen, in compiled form; MaintenanceContent restarts it. */
    fun content(changed: Int, composer: Composer) {
        val restart = composer.startRestartGroup(-1468131617)
        if (changed == 0 && restart.skipping) {
            restart.skipToGroupEnd()
        } else {
            ThemeContent(showDialog, pending, message, this).invoke(restart, 0)
        }
        @Suppress("UNCHECKED_CAST")
        restart.endRestartGroup()?.updateScope(MaintenanceContent(this, changed) as (Composer, Int) -> Unit)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Closes the dialog; for a forced update it opens the app's Play Store page, else the app ends. */
        @JvmStatic
        fun openPlayStore(activity: AuthActivity, showDialog: MutableState<Boolean>, pending: MutableState<Boolean>) {
            showDialog.value = false
            if (activity.viewModel.forceUpdateShown.value != true) {
                activity.finish()
                return
            }
            pending.value = true
            val id = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                )
            }
        }
    }
}
