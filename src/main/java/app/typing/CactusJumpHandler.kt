package app.typing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralletix.easythumb.R
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager

/**
 * Collision callback that starts a jump over a correctly typed cactus.
 */
class CactusJumpHandler(
    val cacti: SnapshotStateList<Cactus>,
    val isTyping: MutableState<Boolean>,
    val wasTyped: MutableState<Boolean>,
    val hasTyped: MutableState<Boolean>,
    val isJumped: MutableState<Boolean>,
    val jumpVelocity: MutableFloatState,
    val dinoState: MutableState<DinoMode>,
    val dinoVelocity: MutableFloatState,
    val jumpHeight: MutableFloatState
) : (Collider) -> Unit {
    override fun invoke(other: Collider) {
        if (other.name == "Cactus" && !isTyping.value) {
            // first throws if no cactus has x above 0.
            val nearestCactus = cacti.first { it.position.x > 0f }
            if (nearestCactus.isTyped) {
                wasTyped.value = false
                hasTyped.value = true
            }
            // Both the handler's isJumped and the cactus's own flag must be clear. Repeated
            // contacts with the same cactus then never restart the jump.
            if (!isJumped.value && nearestCactus.isCorrect && !nearestCactus.isJumped) {
                // Zeroing first makes the result exactly -1500, whatever velocity was left over.
                jumpVelocity.floatValue = 0f
                jumpVelocity.floatValue -= 1500f
                isJumped.value = true
                dinoState.value = DinoMode.Move
                dinoVelocity.floatValue = 0.1f
                jumpHeight.floatValue = 4000f
                AudioManager.playSound(R.raw.dino_jump)
                nearestCactus.isJumped = true
            }
        }
    }
}
