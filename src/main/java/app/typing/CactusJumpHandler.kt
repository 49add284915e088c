/*
 * Reacts to a collider touching a "Cactus" while the game is running. A typed cactus lifts the
 * block and marks the game as started. A correctly typed cactus that has not yet been jumped
 * launches one jump and plays the jump sound. It writes the same Move mode, frame step and gravity
 * values that CactusHitHandler uses on a miss.
 */
package app.typing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralletix.easythumb.R
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager

class CactusJumpHandler(
    val cacti: SnapshotStateList<Cactus>,
    val isGameOver: MutableState<Boolean>,
    val isBlocked: MutableState<Boolean>,
    val isStarted: MutableState<Boolean>,
    val isJumping: MutableState<Boolean>,
    val verticalVelocity: MutableFloatState,
    val dinoMode: MutableState<DinoMode>,
    val frameStep: MutableFloatState,
    val gravity: MutableFloatState
) : (Collider) -> Unit {
    override fun invoke(other: Collider) {
        if (other.name == "Cactus" && !isGameOver.value) {
            // It picks the same nearest cactus as CactusHitHandler, the first one in the list with
            // x above 0. It throws if there is none.
            val nearestCactus = cacti.first { it.position.x > 0f }
            // Being typed is enough to unblock, even when the typing was wrong. Only the jump
            // below needs isCorrect.
            if (nearestCactus.isTyped) {
                isBlocked.value = false
                isStarted.value = true
            }
            // Both isJumping and the cactus's own isJumped flag must be clear. Repeated
            // contacts with the same cactus then never restart the jump.
            if (!isJumping.value && nearestCactus.isCorrect && !nearestCactus.isJumped) {
                // The velocity is reset first, so the net result is always -1500 whatever the
                // earlier speed was.
                verticalVelocity.floatValue = 0f
                verticalVelocity.floatValue -= 1500f
                isJumping.value = true
                dinoMode.value = DinoMode.Move
                frameStep.floatValue = 0.1f
                gravity.floatValue = 4000f
                AudioManager.playSound(R.raw.dino_jump)
                nearestCactus.isJumped = true
            }
        }
    }
}
