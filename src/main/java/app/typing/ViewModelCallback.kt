package app.typing

import app.game.GameViewModel
import com.google.android.play.core.review.ReviewInfo
import com.ralletix.easythumb.service.remote.Progress

/** kind 0: the result was stored, so progress becomes SUCCESS; kind 4: keeps the review info. */
class ViewModelCallback(private val viewModel: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> (viewModel as TypingViewModel).progress.value = Progress.SUCCESS
            else -> (viewModel as GameViewModel).reviewInfo.value = result as ReviewInfo
        }
    }
}
