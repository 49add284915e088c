package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.game.GameViewModel
import com.ralletix.library.gampose.media.audio.AudioManager

/** The dino screen's back arrow: stops the game's sounds and leaves; a finished game shows the ad unless premium. */
class BackAction(
    private val navController: NavHostController,
    private val premium: MutableState<Boolean>,
    private val finished: MutableState<Boolean>,
    private val context: Context,
    private val gameViewModel: GameViewModel
) : () -> Unit {
    override fun invoke() {
        AudioManager.releaseAll()
        navController.popBackStack()
        if (!premium.value && finished.value) gameViewModel.showAd(context)
    }
}
