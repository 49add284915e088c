package app.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.AuthRepository
import app.compose.runComposable
import app.game.GameViewModel
import app.screens.AppNavGraph
import app.screens.CallbackObserver
import app.typing.ActionCallback
import app.typing.SuccessListener
import app.typing.ViewModelCallback
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.play.core.review.ReviewManagerFactory
import com.ralletix.easythumb.R
import com.ralletix.easythumb.component.ButtonType
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.MainActivity
import screen.MainContent

// Composable content lambdas grouped into one class; caseIndex picks the body.
class ComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {

    companion object {
        @JvmStatic
        fun setState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }

    /**
     * Every branch casts captured to the type its body needs, so a caseIndex paired with the wrong
     * captured value fails with ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // This sentinel is compared by identity below to tell an empty remembered slot from a
        // stored value.
        val empty = Composer.Empty
        val captured = captured

        // Indexes 0 to 3 have their own bodies, and any other value, negative ones included, runs
        // the main screen branch.
        when (caseIndex) {
            0 -> {
                // Skip when the composer can reuse the previous result
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val textRes = R.string.dialog_cancel
                val type = ButtonType.Outline
                composer.startReplaceGroup(-170230369)
                val action = captured as () -> Unit
                val actionChanged = composer.changed(action)
                var remembered = composer.rememberedValue()
                // The click lambda is rebuilt only when the action changed or the slot is still
                // empty, so otherwise the stored one is reused.
                if (actionChanged || remembered === empty) {
                    remembered = ChainedAction(action, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                composer.runComposable { app.ui.GameUiUtils.button(textRes, type = type, onClick = onClick) }
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.runComposable { Text(captured as String) }
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // captured may be null, and then nothing is drawn.
                val content = captured as ((Composer, Int) -> Unit)?
                content?.invoke(composer, 0)
                return
            }
            // captured must be an AuthActivity here, or the cast throws ClassCastException.
            3 -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (captured as AuthActivity).content(0, composer)
                return
            }
            else -> {
                if ((3 and changed) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // captured must be a MainActivity, or this cast throws ClassCastException.
                val activity = captured as MainActivity
                composer.runComposable {
                    val navController = rememberNavController()
                    // The activity's default view-model factory is the app's (ApplicationComponent).
                    val mainViewModel = viewModel<GameViewModel>()
                    val systemUiController = rememberSystemUiController()
                    val result = remember(activity) { AuthRepository(activity) }
                    val applicationContext = activity.applicationContext
                    val appContext = applicationContext.applicationContext
                    // This prefers the application context's own application context and falls back
                    // to the first one when that is null.
                    val reviewContext = appContext ?: applicationContext
                    val reviewManager = remember(reviewContext) { ReviewManagerFactory.create(reviewContext) }

                    // The selected tab has no keys, so it is created once with 1 and kept while
                    // this slot lives.
                    val selectedTab = remember { mutableIntStateOf(1) }
                    // visible is created once with true, so the second color call starts with
                    // Primary.
                    val visible = remember { mutableStateOf(true) }
                    // isProcess is created once with false, and its value is overwritten from
                    // premiumFlow further down on every pass.
                    val isProcess = remember { mutableStateOf(false) }

                    // System bar colors follow the visibility state
                    val color = AppColor.Primary
                    // The first color is always Primary, and the second is Primary while visible
                    // is true and Secondary otherwise.
                    systemUiController.setStatusBarColor(colorOf(color))
                    systemUiController.setNavigationBarColor(colorOf(if (visible.value) color else AppColor.Secondary))

                    // screenState is created once with false, and the same instance is handed to
                    // both AppNavGraph and MainContent.
                    val screenState = remember { mutableStateOf(false) }

                    val shape = RectangleShape
                    Column(Modifier.background(colorOf(color), shape)) {
                        // This reads premiumFlow with false as its initial value and writes the
                        // result on every pass, replacing whatever isProcess held.
                        isProcess.value = result.premiumFlow.collectAsState(false).value
                        // screenState and visible are not part of this key because they are the
                        // same remembered instances on every pass.
                        val graphBuilder = remember(navController, mainViewModel, result, activity) {
                            AppNavGraph(navController, mainViewModel, result, screenState, visible, activity)
                        }
                        // HOME is the graph's root: the screens pop back to it.
                        NavHost(navController, Route.HOME.name, Modifier.weight(1f), builder = graphBuilder)
                        AnimatedVisibility(visible.value, Modifier.background(colorOf(AppColor.Secondary), shape)) {
                            MainContent(selectedTab, result, screenState, mainViewModel, navController, isProcess)
                        }
                    }
                    // The activity is bound on every pass of this branch, not only the first.
                    mainViewModel.prepare(activity)

                    // Request the in-app review flow; without a Play Store the task fails and
                    // nothing is kept.
                    val task = reviewManager.requestReviewFlow()
                    // The listener is rebuilt only when mainViewModel changes, and it wraps
                    // ViewModelCallback with case 4.
                    val listener = remember(mainViewModel) { SuccessListener(5, ViewModelCallback(mainViewModel, 4)) }
                    // The listener is added on every pass, and each pass also starts a new review
                    // request above, so each request gets it.
                    task.addOnSuccessListener(listener)

                    val reviewEvent = mainViewModel.reviewEvent
                    // The launcher is rebuilt when mainViewModel, reviewManager or activity
                    // changes.
                    val reviewObserver = remember(mainViewModel, reviewManager, activity) {
                        CallbackObserver(4, ActionCallback(mainViewModel, reviewManager, activity))
                    }
                    // The same remembered observer is handed over on every pass, so it is added once.
                    reviewEvent.observe(activity, reviewObserver)
                }
                return
            }
        }
    }
}
