/*
 * Wraps several unrelated event handlers behind one single-argument function, picking the behavior
 * by a case index fixed at construction. Every constructor stores its inputs in the same three
 * untyped fields, so what state, counter and payload hold depends on the case, and invoke casts
 * them back before use. Case 0 checks collisions and plays a point sound at multiples of ten. Case
 * 1 copies a list entry into state once typed text ends in a space. Case 2 raises a force-update
 * dialog, case 3 opens the Play Store on a positive click, and any other index launches an in-app
 * review.
 */
package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.ralletix.easythumb.component.ClickValue
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.MainActivity
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.game.GameViewModel
import com.google.android.play.core.review.ReviewManager
import com.ralletix.easythumb.R

@Suppress("UNCHECKED_CAST")
class ActionCallback : (Any?) -> Unit {
    /**
     * Selects the branch in invoke. Cases 0 and 2 can only be reached through the first
     * constructor, the other constructors fix it to 1, 3 and 4, and any value outside 0 to 3 runs
     * the review branch.
     */
    val caseIndex: Int
    val state: Any
    val counter: Any
    val payload: Any

    constructor(state: MutableState<Boolean>, counter: MutableIntState, payload: Any, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.counter = counter
        this.payload = payload
    }

    constructor(counter: MutableIntState, payload: SnapshotStateList<*>, state: MutableState<Any?>) {
        this.caseIndex = 1
        this.counter = counter
        this.payload = payload
        this.state = state
    }

    /**
     * The activity goes in counter and the two flags in state and payload, so case 3 can pass them
     * to openPlayStore in that order.
     */
    constructor(activity: AuthActivity, dialogVisible: MutableState<Boolean>, pendingState: MutableState<Boolean>) {
        this.caseIndex = 3
        this.counter = activity
        this.state = dialogVisible
        this.payload = pendingState
    }

    /**
     * caseIndex 4 has no branch of its own and falls to the else branch, which reads the view
     * model from state, the review manager from payload and the activity from counter.
     */
    constructor(viewModel: GameViewModel, reviewManager: ReviewManager, activity: MainActivity) {
        this.caseIndex = 4
        this.state = viewModel
        this.payload = reviewManager
        this.counter = activity
    }

    override fun invoke(argument: Any?) {
        when (this.caseIndex) {
            0 -> {
                val collision = argument as Collider
                if (collision.name == "Cactus") {
                    // The whole scoring check is skipped while the state flag holds true.
                    if (!((this.state as MutableState<*>).value as Boolean)) {
                        val counter = this.counter as MutableIntState
                        val remainder = counter.intValue % 10
                        // Example: at 20 points the remainder is 0, so the sound plays once and
                        // pointReached latches true. At 21 the latch resets, which lets 30 play
                        // again.
                        val pointReached = this.payload as MutableState<Boolean>
                        // Play the point sound once per multiple of ten points (none at 0)
                        if (remainder == 0 && counter.intValue > 0 && !pointReached.value) {
                            AudioManager.playSound(R.raw.dino_point)
                            pointReached.value = true
                        } else if (counter.intValue % 10 != 0 && pointReached.value) {
                            pointReached.value = false
                        }
                    }
                }
            }
            1 -> {
                val text = argument as String

                // Returns early on blank text or text that does not end in " ", leaving state unchanged.
                if (text.isBlank() || !text.endsWith(" ")) {
                    return
                }

                val state = this.state as MutableState<Any?>
                val counter = this.counter as MutableIntState

                // Example: text "go " with counter 2 and a three-entry list stores entry 2, while
                // a counter of 3 or -1 leaves state untouched.
                val index = counter.intValue
                if (index < 0) {
                    return
                }

                val list = this.payload as SnapshotStateList<*>
                if (index >= list.size) {
                    return
                }

                state.value = list.get(index)
            }
            2 -> {
                val success = argument as Boolean

                // A false result does nothing. On true the flag is set, the counter receives the
                // force-update string resource id and the activity's view model marks the dialog
                // as shown.
                if (success) {
                    (this.state as MutableState<Boolean>).value = success
                    (this.counter as MutableIntState).intValue = R.string.dialog_force_update
                    (this.payload as AuthActivity).viewModel.forceUpdateShown.value = true
                }
            }
            3 -> {
                val clickValue = argument as ClickValue
                if (clickValue == ClickValue.POSITIVE) {
                    AuthActivity.openPlayStore(
                        this.counter as AuthActivity,
                        this.state as MutableState<Boolean>,
                        this.payload as MutableState<Boolean>
                    )
                }
            }

            else -> {
                val approved = argument as Boolean
                if (!approved) {
                    return
                }
                val viewModel = this.state as GameViewModel
                // With no stored review info the method returns before updating is cleared.
                val info = viewModel.reviewInfo.value ?: return
                val manager = this.payload as ReviewManager
                // The flow's task is not awaited; updating is cleared as soon as it has been launched.
                manager.launchReviewFlow(this.counter as MainActivity, info)
                viewModel.updating.value = false
            }
        }
    }
}
