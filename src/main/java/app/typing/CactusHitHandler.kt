/*
 * Reacts to a collider touching a "Cactus". It finds the nearest cactus still at a positive x. If
 * that cactus was not typed, it restarts the hurt animation and blocks the player. If it was not
 * typed correctly, the dino switches to Move mode under strong gravity and the death sound plays.
 */
package app.typing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralletix.easythumb.R
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager

class CactusHitHandler(
    val cacti: SnapshotStateList<Cactus>,
    val isGameOver: MutableState<Boolean>,
    val hurtFrame: MutableIntState,
    val isBlocked: MutableState<Boolean>,
    val dinoMode: MutableState<DinoMode>,
    val frameStep: MutableFloatState,
    val gravity: MutableFloatState
) : (Collider) -> Unit {
    override fun invoke(other: Collider) {
        // Only "Cactus" colliders count, and only while isGameOver is false.
        if (other.name == "Cactus" && !isGameOver.value) {
            // This is the first cactus in list order whose x is above 0. `first` throws
            // NoSuchElementException when no cactus qualifies.
            val nearestCactus = cacti.first { it.position.x > 0f }
            if (!nearestCactus.isTyped) {
                hurtFrame.intValue = 0
                isBlocked.value = true
            }
            // This check is separate from the one above, so a cactus that is neither typed nor
            // correct triggers both.
            if (!nearestCactus.isCorrect) {
                dinoMode.value = DinoMode.Move
                frameStep.floatValue = 0.1f
                gravity.floatValue = 4000f
                AudioManager.playSound(R.raw.dino_die)
            }
        }
    }
}
