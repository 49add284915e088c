/*
 * Drives CactusHitHandler and CactusJumpHandler against one shared set of Compose state holders,
 * calling each with a cactus collider as a collision callback would. The hit handler decides
 * blocking, the hurt frame and the die sound. The jump handler starts a jump only for a cactus
 * typed correctly. Each test checks the changed state, and which sounds reached the SoundPool,
 * through Robolectric's shadow.
 */
package app.typing

import android.media.SoundPool
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.ralletix.easythumb.R
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.audio.AudioManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dino game's collision rules, wired as DinoGameScene wires them. */
@RunWith(RobolectricTestRunner::class)
class CactusCollisionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cacti = mutableStateListOf<Cactus>()
    private val gameOver = mutableStateOf(false)
    /**
     * Starting values differ from what the handlers set (hurt frame 5, velocity 200, mode Dash,
     * frame step 0.05, gravity 0), so each assertion can only pass if a handler really changed the
     * value.
     */
    private val hurtFrame = mutableIntStateOf(5)
    private val blocked = mutableStateOf(false)
    private val started = mutableStateOf(false)
    private val jumping = mutableStateOf(false)
    private val velocity = mutableFloatStateOf(200f)
    private val mode = mutableStateOf(DinoMode.Dash)
    private val frameStep = mutableFloatStateOf(0.05f)
    private val gravity = mutableFloatStateOf(0f)
    private val hit = CactusHitHandler(cacti, gameOver, hurtFrame, blocked, mode, frameStep, gravity)
    private val jump =
        CactusJumpHandler(cacti, gameOver, blocked, started, jumping, velocity, mode, frameStep, gravity)

    /**
     * The handlers' sounds play through AudioManager, so all three raw sounds are registered
     * before each test and everything is released after it.
     */
    @Before
    fun sounds() = AudioManager.registerSounds(context, arrayOf(R.raw.dino_die, R.raw.dino_jump, R.raw.dino_point))

    @After
    fun release() = AudioManager.releaseAll()

    private fun played(sound: Int): Boolean {
        // The pool is a private field, so it is read by reflection and Robolectric's shadow is
        // then asked whether that resource id was played.
        val pool = AudioManager.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }
        return shadowOf(pool.get(AudioManager) as SoundPool).wasResourcePlayed(sound)
    }

    /** A cactus already passed (x -50) and the nearest one (x 100), met by the dino. */
    private fun meet(typed: Boolean, correct: Boolean): Collider {
        cacti.add(Cactus(context, 0).apply { position = Offset(-50f, 0f) })
        val cactus = Cactus(context, 1).apply { position = Offset(100f, 0f); isTyped = typed; isCorrect = correct }
        cacti.add(cactus)
        // Hit runs before jump, each with the colliding cactus's own collider, so both handlers
        // react to the same contact.
        hit(cactus.collider)
        jump(cactus.collider)
        return cactus.collider
    }

    @Test
    fun correctlyTypedCactusMakesTheDinoJumpOnce() {
        // Blocked starts true, so the assertion further down shows that a correct jump clears it.
        blocked.value = true
        val collider = meet(typed = true, correct = true)
        // A negative velocity moves up, because scene y grows toward the ground the dino falls
        // onto.
        assertEquals(-1500f, velocity.floatValue)
        assertTrue(jumping.value && started.value && cacti[1].isJumped)
        assertFalse(blocked.value)
        assertEquals(DinoMode.Move, mode.value)
        assertEquals(0.1f, frameStep.floatValue)
        assertEquals(4000f, gravity.floatValue)
        assertTrue(played(R.raw.dino_jump))
        assertFalse(played(R.raw.dino_die))

        // Further contact with the same cactus, even after landing, starts no second jump.
        jumping.value = false
        // Velocity is reset to 0, so a second jump would show up as a changed value.
        velocity.floatValue = 0f
        jump(collider)
        assertEquals(0f, velocity.floatValue)
    }

    @Test
    fun untypedCactusHurtsTheDino() {
        // An untyped cactus blocks the dino, restarts the hurt animation at frame 0 and plays only
        // the die sound.
        meet(typed = false, correct = false)
        assertTrue(blocked.value)
        assertEquals(0, hurtFrame.intValue)
        assertEquals(DinoMode.Move, mode.value)
        assertEquals(4000f, gravity.floatValue)
        assertTrue(played(R.raw.dino_die))
        assertFalse(jumping.value || played(R.raw.dino_jump))
    }

    @Test
    fun wronglyTypedCactusIsHitWithoutStopping() {
        // A wrong word still plays the die sound, but the dino is not blocked and the game counts
        // as started.
        meet(typed = true, correct = false)
        assertFalse(blocked.value)
        assertTrue(started.value)
        assertTrue(played(R.raw.dino_die))
        assertFalse(jumping.value || cacti[1].isJumped)
    }

    @Test
    fun nothingHappensAfterGameOverOrWithOtherColliders() {
        // Colliders not named "Cactus" are ignored by both handlers.
        hit(Collider("Dino"))
        jump(Collider("Dino"))
        // Once the game is over, even an untyped cactus changes nothing, so gravity stays at its
        // starting 0.
        gameOver.value = true
        meet(typed = false, correct = false)
        assertFalse(blocked.value || started.value || jumping.value || played(R.raw.dino_die))
        assertEquals(0f, gravity.floatValue)
    }
}
