package app.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.internal.rememberComposableLambda

import G.O1_2
import H1.I_2
import J.d_2
import android.content.Context
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callback.ReviewFlowLauncher
import callback.SuccessListenerAdapter
import callback.ViewModelCallback
import com.ralletix.easythumb.component.ButtonType
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.MainActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import helper.ActivityHelper
import java.util.Arrays
import java.util.Locale
import com.ralletix.easythumb.R
import screen.MainContent
import ui.NavGraphContent
import ui.ObserverAdapter
import viewmodel.MainViewModel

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
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textRes = R.string.dialog_cancel
                val type = ButtonType.Outline
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-170230369)
                val action = captured as () -> Unit
                val actionChanged = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                // The click lambda is rebuilt only when the action changed or the slot is still
                // empty, so otherwise the stored one is reused.
                if (actionChanged || remembered === empty) {
                    remembered = ActionLambda(action, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                app.ui.GameUiUtils.button(textRes, null, type, 0.0f, onClick, composerImpl, 384, 10)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                O1_2.b(
                    captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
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
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (captured as AuthActivity).content(0, composer)
                return
            }
            else -> {
                if ((3 and changed) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val navigators: Array<I_2> = arrayOf()
                val composerImpl = composer as Composer
                val context = composerImpl.consume(LocalContext) as Context
                val args = Arrays.copyOf(navigators, 0)
                val provider = I1.r.a
                val restoreFactory = I1.s_2(context, 0)
                val defaultSaver = S.n_2.a
                val saver = B.y_2(20, provider, restoreFactory)
                val contextChanged = composerImpl.changedInstance(context)
                var factoryRemembered = composerImpl.rememberedValue()
                // The factory is recreated only when the context changes or nothing is stored yet.
                if (contextChanged || factoryRemembered === empty) {
                    factoryRemembered = A6.j_2(context, 10)
                    composerImpl.updateRememberedValue(factoryRemembered)
                }
                val composable = O3.b_2.V(args, saver, factoryRemembered as () -> Any?, composerImpl, 0, 4) as NavHostController

                // Obtain the MainViewModel from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1890788296)
                val owner = C1.b_2.a(composerImpl)
                // Without an owner no MainViewModel can be obtained, so composition stops with
                // IllegalStateException.
                if (owner == null) {
                    throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                }
                val factory = q4.b_2.q(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that supply default creation extras use them, and all others fall back to
                // B1.a_2.c.
                val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    B1.a_2.c
                }
                val javaClass = MainViewModel::class.java
                val viewModelInstance = m0.c_2.N(
                    javaClass,
                    owner,
                    factory,
                    defaultViewModelCreationExtras,
                    composerImpl
                )
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val mainViewModel = viewModelInstance as MainViewModel

                val activityResult = M2.c_2.a(composerImpl)
                // captured must be a MainActivity, or this cast throws ClassCastException.
                val componentActivity = captured as MainActivity
                val result = ActivityHelper(componentActivity)
                val applicationContext = componentActivity.applicationContext
                val appContext = applicationContext.applicationContext
                // This prefers the application context's own application context and falls back to
                // the first one when that is null.
                val reviewContext = appContext ?: applicationContext
                val reviewManager = a6.b_2(e4.f_2(reviewContext))

                composerImpl.startReplaceGroup(886545471)
                var counterRemembered = composerImpl.rememberedValue()
                // The counter has no keys, so it is created once with 1 and kept while this slot
                // lives.
                if (counterRemembered === empty) {
                    counterRemembered = d_2.L(1)
                    composerImpl.updateRememberedValue(counterRemembered)
                }
                val counterState = counterRemembered as MutableIntState
                var visibleRemembered = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 886547519)
                val policy = structuralEqualityPolicy()
                // visible is created once with true, so the second color call starts with Primary.
                if (visibleRemembered === empty) {
                    visibleRemembered = d_2.O(true, policy)
                    composerImpl.updateRememberedValue(visibleRemembered)
                }
                val visible = visibleRemembered as MutableState<Boolean>
                var processRemembered = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 886549504)
                // isProcess is created once with false, and its value is overwritten from
                // statusFlow further down on every pass.
                if (processRemembered === empty) {
                    processRemembered = d_2.O(false, policy)
                    composerImpl.updateRememberedValue(processRemembered)
                }
                val isProcess = processRemembered as MutableState<Boolean>
                composerImpl.endReplaceGroup()

                // System bar colors follow the visibility state
                val color = AppColor.Primary
                // The first color is always Primary, and the second is Primary while visible is
                // true and Secondary otherwise.
                M2.a_2.b(activityResult, composerImpl.runComposable { colorOf(color) })
                M2.a_2.a(
                    activityResult,
                    composerImpl.runComposable { colorOf(if (visible.value) color else AppColor.Secondary) }
                )

                composerImpl.startReplaceGroup(886560288)
                var darkThemeRemembered = composerImpl.rememberedValue()
                // darkTheme is created once with false, and the same instance is handed to both
                // NavGraphContent and MainContent.
                if (darkThemeRemembered === empty) {
                    darkThemeRemembered = d_2.O(false, policy)
                    composerImpl.updateRememberedValue(darkThemeRemembered)
                }
                val darkTheme = darkThemeRemembered as MutableState<Boolean>
                composerImpl.endReplaceGroup()

                val modifierCompanion = Modifier
                val accentColor = composerImpl.runComposable { colorOf(color) }
                val shape = RectangleShape
                val backgroundModifier = androidx.compose.foundation.a_2.a(modifierCompanion, accentColor, shape)

                // Column layout node
                val measurePolicy = t.s_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materializeModifier(backgroundModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                d_2.V(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                d_2.V(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompoundKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    X5.f_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                d_2.V(composerImpl, materializedModifier, ComposeUiNode.SetModifier)

                // This reads statusFlow with false as its initial value and writes the result on
                // every pass, replacing whatever isProcess held.
                isProcess.value = d_2.v(result.statusFlow(), false, null, composerImpl, 48, 2).value
                val fillModifier = t.v_2.b(modifierCompanion)
                composerImpl.startReplaceGroup(-1831896743)
                // darkTheme and visible are not part of this key because they are the same
                // remembered instances on every pass.
                val builderChanged = composerImpl.changedInstance(composable) or composerImpl.changedInstance(mainViewModel) or
                    composerImpl.changedInstance(result) or composerImpl.changedInstance(componentActivity)
                var builderRemembered = composerImpl.rememberedValue()
                if (builderChanged || builderRemembered === empty) {
                    val builder = NavGraphContent(composable, mainViewModel, result, darkTheme, visible, componentActivity)
                    composerImpl.updateRememberedValue(builder)
                    builderRemembered = builder
                }
                val graphBuilder = builderRemembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                C5.u_2.j(
                    composable, fillModifier, null, null, null, null, null, null, null, graphBuilder,
                    composerImpl, 0, 0
                )
                androidx.compose.animation.a_2.c(
                    visible.value,
                    androidx.compose.foundation.a_2.a(
                        modifierCompanion,
                        composerImpl.runComposable { colorOf(AppColor.Secondary) },
                        shape
                    ),
                    null,
                    null,
                    null,
                    composerImpl.runComposable { rememberComposableLambda(866308574, true, MainContent(counterState, result, darkTheme, mainViewModel, composable, isProcess)) },
                    composerImpl,
                    1572870
                )
                composerImpl.endNode()
                // The activity is bound on every pass of this branch, not only the first.
                mainViewModel.bindActivity(componentActivity)

                // Request the in-app review flow
                val logArgs = arrayOfNulls<Any>(1)
                val reviewClient = reviewManager.b as e4.f_2
                logArgs[0] = reviewClient.b
                val logger = e4.f_2.c
                // reviewClient.b is the only format argument.
                logger.e("requestInAppReview (%s)", *logArgs)
                val playStoreService = reviewClient.a
                val task: Task<Any?>
                // Without a Play Store service no request is made, and the task fails at once with
                // status code -1.
                if (playStoreService == null) {
                    val errorArgs = arrayOfNulls<Any>(0)
                    // Level 6 is Log.ERROR, so the message is formatted only when that level is
                    // enabled for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e(
                            "PlayCore",
                            S1.a_2.g(
                                logger.a,
                                "Play Store app is either not installed or not the official version",
                                *errorArgs
                            )
                        )
                    }
                    val locale = Locale.getDefault()
                    val errorCode: Int = -1
                    val errorNames = g4.a_2.a
                    val errorKey: Int = -1
                    // With code -1 the text starts "Review Error(-1): ", and a name and reference
                    // are appended only when the error map has key -1.
                    val message = String.format(
                        locale,
                        "Review Error(%d): %s",
                        errorCode,
                        if (!errorNames.containsKey(errorKey)) ""
                        else K1.a_2.f(
                            errorNames.get(errorKey) as String,
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                            g4.a_2.b.get(errorKey) as String,
                            ")"
                        )
                    )
                    val status = Status(-1, message, null, null)
                    task = Tasks.forException(com.google.android.gms.common.api.r(status))
                } else {
                    // The returned task is source.task, which is completed by the posted request
                    // rather than in this method.
                    val source = TaskCompletionSource<Any?>()
                    val requestCallback = e4.d_2(reviewClient, source, source)
                    val requestRunnable = f4.h_2(playStoreService, source, source, requestCallback)
                    playStoreService.a().post(requestRunnable)
                    task = source.task
                }

                composerImpl.startReplaceGroup(886699489)
                val viewModelChanged = composerImpl.changedInstance(mainViewModel)
                var listenerRemembered = composerImpl.rememberedValue()
                // The listener is rebuilt only when mainViewModel changes, and it wraps
                // ViewModelCallback with case 4.
                if (viewModelChanged || listenerRemembered === empty) {
                    val callback = ViewModelCallback(mainViewModel, 4)
                    val adapter = SuccessListenerAdapter(5, callback)
                    composerImpl.updateRememberedValue(adapter)
                    listenerRemembered = adapter
                }
                val listener = listenerRemembered as OnSuccessListener<Any?>
                composerImpl.endReplaceGroup()
                // The listener is added on every pass, and each pass also starts a new review
                // request above, so each request gets it.
                task.addOnSuccessListener(listener)

                val reviewEvent = mainViewModel.reviewEvent
                composerImpl.startReplaceGroup(886703541)
                val observerChanged = composerImpl.changedInstance(mainViewModel) or composerImpl.changedInstance(reviewManager) or
                    composerImpl.changedInstance(componentActivity)
                var observerRemembered = composerImpl.rememberedValue()
                // The launcher is rebuilt when mainViewModel, reviewManager or componentActivity
                // changes, or when the slot is empty.
                if (observerChanged || observerRemembered === empty) {
                    val launcher = ReviewFlowLauncher(mainViewModel, reviewManager, componentActivity)
                    observerRemembered = ObserverAdapter(4, launcher)
                    composerImpl.updateRememberedValue(observerRemembered)
                }
                val reviewObserver = observerRemembered as androidx.lifecycle.B_2
                composerImpl.endReplaceGroup()
                // componentActivity is passed along with the remembered observer, so the observer
                // changes only when its keys do.
                reviewEvent.d(componentActivity, reviewObserver)
                return
            }
        }
    }
}
