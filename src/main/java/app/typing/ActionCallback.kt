package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import android.content.Intent
import android.os.Handler
import com.ralletix.easythumb.component.ClickValue
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.MainActivity
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.ralletix.easythumb.R
import viewmodel.GameViewModel

/**
 * Runs one of several callbacks chosen by caseIndex; each case casts state, counter and payload to
 * its own types, so a value of the wrong type throws ClassCastException. The MainActivity
 * constructor uses 4, which falls to the else branch.
 */
class ActionCallback : (Any?) -> Unit {
    val caseIndex: Int
    val state: Any
    val counter: Any
    val payload: Any

    /**
     * The only constructor that can set caseIndex 0 or 2.
     */
    constructor(state: MutableState, counter: MutableIntState, payload: Any, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.counter = counter
        this.payload = payload
    }

    constructor(counter: MutableIntState, payload: T.r, state: MutableState) {
        this.caseIndex = 1
        this.counter = counter
        this.payload = payload
        this.state = state
    }

    constructor(activity: AuthActivity, dialogVisible: MutableState, pendingState: MutableState) {
        this.caseIndex = 3
        this.counter = activity
        this.state = dialogVisible
        this.payload = pendingState
    }

    constructor(viewModel: GameViewModel, holder: a6.b_2, activity: MainActivity) {
        this.caseIndex = 4
        this.state = viewModel
        this.payload = holder
        this.counter = activity
    }

    override fun invoke(p1: Any?) {
        when (this.caseIndex) {
            0 -> {
                val collision = p1 as Collider
                if (collision.name == "Cactus") {
                    if (!Q3.h_2.u(this.state as MutableState)) {
                        val counter = this.counter as MutableIntState
                        val remainder = counter.f() % 10
                        val pointReached = this.payload as MutableState
                        // Play the point sound once per multiple of ten
                        if (remainder == 0 && !(pointReached.value as Boolean)) {
                            AudioManager.playSound(R.raw.dino_point)
                            pointReached.value = true
                        } else if (counter.f() % 10 != 0 && pointReached.value as Boolean) {
                            pointReached.value = false
                        }
                    }
                }
            }
            1 -> {
                val text = p1 as String

                // Returns early when B6.l_2.m0 holds or g0 finds no " ", leaving state unchanged.
                if (B6.l_2.m0(text) || !B6.l_2.g0(text, " ")) {
                    return
                }

                val state = this.state as MutableState
                val counter = this.counter as MutableIntState

                val index = counter.f()
                // An index outside 0 until list.size keeps the current state value instead of
                // throwing.
                if (index < 0) {
                    return
                }

                val list = this.payload as T.r
                if (index >= list.size) {
                    return
                }

                state.value = list.get(index)
            }
            2 -> {
                val success = p1 as Boolean
                AuthActivity.DEFAULT_INDEX

                // A false result changes nothing.
                if (success) {
                    (this.state as MutableState).value = success
                    (this.counter as MutableIntState).g(R.string.dialog_force_update)
                    (this.payload as AuthActivity).getViewModel().forceUpdateShown.i(true)
                }
            }
            3 -> {
                val clickValue = p1 as ClickValue
                // Any click other than POSITIVE is ignored.
                if (clickValue == ClickValue.POSITIVE) {
                    AuthActivity.openPlayStore(
                        this.counter as AuthActivity,
                        this.state as MutableState,
                        this.payload as MutableState
                    )
                }
            }

            else -> {
                val approved = p1 as Boolean
                // Without approval, updating is left as it was.
                if (!approved) {
                    return
                }
                val state = this.state as GameViewModel
                // An unset LiveData holds a sentinel instead of null
                val data = state.updateResult.e
                // With no stored result the method returns before updating is cleared.
                val update = (if (data === androidx.lifecycle.A_2.k) null else data) as e4.a_2? ?: return
                val holder = this.payload as a6.b_2
                // Throws ClassCastException if the result is another e4.a_2 subtype.
                val details = update as e4.b_2

                // Show the Play Core confirmation dialog unless the flag says it is not needed
                if (details.b) {
                    Tasks.forResult(null)
                } else {
                    val activity = this.counter as MainActivity
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    // The dialog activity reads these extras by key, so the key strings must stay
                    // as written.
                    intent.putExtra("confirmation_intent", details.a)
                    val window = activity.window
                    intent.putExtra(
                        "window_flags",
                        window.decorView.windowSystemUiVisibility
                    )
                    val deferredResult = TaskCompletionSource<Any?>()
                    // The receiver is built on holder.c, which must be a Handler.
                    val handler = holder.c as Handler
                    intent.putExtra(
                        "result_receiver",
                        e4.c_2(handler, deferredResult)
                    )
                    activity.startActivity(intent)
                    // The task is not awaited; updating is cleared as soon as the dialog has been
                    // started.
                    deferredResult.getTask()
                }

                state.updating.i(false)
            }
        }
    }
}
