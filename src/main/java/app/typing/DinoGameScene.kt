/*
 * Draws one frame of a running-dino typing game and advances its state by reading and writing the
 * MutableState objects passed in, which it also hands to the collision handlers. On each call it
 * picks the dino sprite for the current phase, scrolls three ground pieces, spawns cacti from
 * cactusTexts, then moves and draws the cacti with their typing text above them. It then draws the
 * dino with collision handling and applies vertical velocity and gravity. Ground and cactus motion
 * pause before start, while blocked and after game over, but the dino's vertical motion is applied
 * on every call.
 */
package app.typing

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import app.game.anchor.DefaultAnchor
import app.game.scene.ContentScope
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.view.main.typing.Dino
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.collision.detectColliding
import com.ralletix.library.gampose.compose.GameObject
import com.ralletix.library.gampose.compose.GameSprite
import kotlin.random.Random

class DinoGameScene(
    val cactusTexts: SnapshotStateList<String>,
    val cacti: SnapshotStateList<Cactus>,
    private val context: Context,
    private val isGameOver: MutableState<Boolean>,
    private val isStarted: MutableState<Boolean>,
    private val isJumping: MutableState<Boolean>,
    private val isBlocked: MutableState<Boolean>,
    private val dinoState: MutableState<Dino>,
    private val dinoSprite: MutableState<ImageBitmap>,
    private val nextFrameTime: MutableFloatState,
    private val hurtFrame: MutableIntState,
    private val idleFrame: MutableIntState,
    private val frameStep: MutableFloatState,
    private val dinoMode: MutableState<DinoMode>,
    private val runFrame: MutableIntState,
    private val matchedPrefix: MutableState<String>,
    private val remainder: MutableState<String>,
    private val inputColor: MutableState<AppColor>,
    private val gravity: MutableFloatState,
    private val verticalVelocity: MutableFloatState,
    private val correctCount: MutableIntState,
    private val pointReached: MutableState<Boolean>
) {

    /**
     * Timing and motion use contentScope.time and deltaTime, so they follow scene time rather than
     * the number of calls.
     */
    @Composable
    operator fun invoke(contentScope: ContentScope) {
        contentScope.canvas.background = colorOf(AppColor.Primary)

        // The four cases exclude each other: idle before start or after game over, a fixed jump
        // sprite, hurt then idle while blocked, and the run cycle. Only the jump case ignores
        // nextFrameTime.
        if (isGameOver.value || !isStarted.value) {
            // Frames advance only once scene time passes nextFrameTime, which then moves
            // frameStep ahead. With a step of 0.1 at time 2.0, the next frame comes after 2.1.
            if (contentScope.time > nextFrameTime.value) {
                dinoSprite.value = dinoState.value.idleSprites[
                        idleFrame.value % dinoState.value.idleSprites.size.toInt()
                ]
                idleFrame.value += 1
                nextFrameTime.value = frameStep.value + contentScope.time
            }
        } else if (isJumping.value && !isBlocked.value) {
            // This is set on every call without moving nextFrameTime, so when the jump ends a
            // timed branch can fire at once if that time has already passed.
            dinoSprite.value = dinoState.value.jumpSprites.first()
        } else if (isBlocked.value && contentScope.time > nextFrameTime.value) {
            // While blocked, the hurt sprites play once, stopping before the last index, then the
            // idle loop follows.
            if (hurtFrame.value < dinoState.value.hurtSprites.size - 1) {
                dinoSprite.value = dinoState.value.hurtSprites[hurtFrame.value]
                hurtFrame.value += 1
            } else {
                dinoSprite.value = dinoState.value.idleSprites[
                        idleFrame.value % dinoState.value.idleSprites.size.toInt()
                ]
                idleFrame.value += 1
            }
            nextFrameTime.value = frameStep.value + contentScope.time
        } else if (contentScope.time > nextFrameTime.value) {
            dinoSprite.value = when (dinoMode.value) {
                DinoMode.Move -> {
                    // runFrame is shared by both modes. Taking it modulo each list's size keeps
                    // the index in range when the mode switches.
                    dinoState.value.moveSprites[
                            runFrame.value % dinoState.value.moveSprites.size
                    ]
                }
                DinoMode.Dash -> {
                    dinoState.value.dashSprites[
                            runFrame.value % dinoState.value.dashSprites.size
                    ]
                }
            }
            // runFrame only grows, and the modulo in each branch wraps it. With 4 move sprites, a
            // runFrame of 6 shows index 2.
            runFrame.value += 1
            nextFrameTime.value = frameStep.value + contentScope.time
        }

        val groundSprites = remember {
            mutableStateListOf("dino_ground1.webp", "dino_ground2.webp", "dino_ground3.webp")
        }
        val groundSize = Size(800.0f, 60.0f)
        // The starting offsets are 750 px apart while each piece is 800 px wide, so neighbouring
        // pieces overlap by 50 px.
        val groundOffsets = remember { mutableStateListOf(0.0f, 750.0f, 1500.0f) }
        val groundPositions = remember {
            mutableStateListOf(
                Offset(contentScope.size.width, contentScope.size.height),
                Offset(contentScope.size.width, contentScope.size.height),
                Offset(contentScope.size.width, contentScope.size.height)
            )
        }
        for (i in 0 until 3) {
            GameSprite(groundSprites[i], groundSize, position = groundPositions[i], anchor = DefaultAnchor)
            // The position is written after drawing, so each piece appears at the previous call's
            // offset. The remembered starting positions put all three at x = width on the first
            // call.
            groundPositions[i] = Offset(contentScope.size.width - groundOffsets[i], contentScope.size.height)
            // Scroll the ground and wrap a piece back once it has left the screen
            if (!isGameOver.value && !isBlocked.value && isStarted.value) {
                // The offset grows by speed times deltaTime. With speed 300 and deltaTime 0.02, a
                // piece moves 6 px left.
                groundOffsets[i] = contentScope.deltaTime * dinoMode.value.speed + groundOffsets[i]
                // A piece is reset once x = width - offset drops below -800. On a 1000 px canvas
                // that happens past an offset of 1800, which puts the piece back at x = 1000.
                if (groundOffsets[i] > groundSize.width + contentScope.size.width) {
                    groundOffsets[i] = 0.0f
                }
            }
        }

        // Spawn the next cactus once the last one has moved far enough to the left, while words remain
        if (cacti.size < cactusTexts.size) {
            if (cacti.isEmpty()) {
                // The first cactus appears on screen at 70% of the width. Its second constructor
                // argument is drawn from 0 to 8.
                val cactus = Cactus(context, Random.nextInt(9))
                cactus.position = Offset(
                    contentScope.size.width * 0.7f,
                    contentScope.size.height - groundSize.height * 0.3f
                )
                // The nth cactus takes the nth text.
                cactus.text = cactusTexts[cacti.size]
                cacti.add(cactus)
            } else if (cacti.last().position.x < contentScope.size.width * 0.7f) {
                val cactus = Cactus(context, Random.nextInt(9))
                cactus.position = Offset(
                    cactus.size.width + contentScope.size.width,
                    contentScope.size.height - groundSize.height * 0.3f
                )
                cactus.text = cactusTexts[cacti.size]
                cacti.add(cactus)
            }
        }

        // Cacti at or past their own width left of zero are neither drawn nor moved, yet their
        // colliders still go into cactusColliders below.
        for (cactus in cacti.filter { it.position.x > -it.size.width }) {
            // The text area spans the canvas width and half the cactus height. It sits one cactus
            // height above the sprite, which is drawn 50 px below position.
            GameObject(
                size = Size(contentScope.size.width, cactus.size.height / 2),
                position = cactus.position.copy(y = cactus.position.y + 50.0f - cactus.size.height),
                anchor = cactus.anchor
            ) {
                TypingContent(cactus, matchedPrefix, remainder, inputColor)(this, currentComposer, 0)
            }
            GameSprite(
                cactus.sprite,
                cactus.size,
                position = cactus.position.copy(y = cactus.position.y + 50.0f),
                anchor = cactus.anchor,
                collider = cactus.collider
            )
            // Cacti freeze, like the ground, before start, while blocked and after game over.
            if (!isGameOver.value && !isBlocked.value && isStarted.value) {
                cactus.position = cactus.position.copy(
                    x = cactus.position.x - contentScope.deltaTime * dinoMode.value.speed
                )
                cactus.update()
            }
        }

        val sprite = dinoSprite.value
        val dinoSize = dinoState.value.size
        val dinoPosition = dinoState.value.position
        val dinoCollider = dinoState.value.collider
        // These are collected from every cactus, not only the ones the filter above keeps.
        val cactusColliders = cacti.map<Cactus, Collider> { it.collider }.toTypedArray()
        val dinoAnchor = dinoState.value.anchor
        // Each handler is remembered, so the same instances persist across calls and read current
        // values through the states they hold. detectColliding builds the onColliding callback
        // from them.
        val onCactusColliding = detectColliding(
            remember {
                CactusHitHandler(
                    cacti, isGameOver, hurtFrame, isBlocked, dinoMode, frameStep, gravity
                )
            },
            remember {
                CactusJumpHandler(
                    cacti, isGameOver, isBlocked, isStarted, isJumping,
                    verticalVelocity, dinoMode, frameStep, gravity
                )
            },
            remember { ActionCallback(isGameOver, correctCount, pointReached, 0) }
        )
        GameSprite(
            sprite,
            dinoSize,
            position = dinoPosition,
            anchor = dinoAnchor,
            collider = dinoCollider,
            otherColliders = cactusColliders,
            onColliding = onCactusColliding
        )

        // Apply the vertical velocity, then land on the ground or keep falling
        dinoState.value.position = Offset(
            dinoState.value.position.x,
            verticalVelocity.value * contentScope.deltaTime + dinoState.value.position.y
        )
        dinoState.value.update()
        // The floor is height + 25 - 0.3 * 60, which is height + 7. On a 400 px canvas, a y of 407
        // or more is snapped back to 407.
        if (dinoState.value.position.y >= contentScope.size.height + 25.0f - groundSize.height * 0.3f) {
            dinoState.value.position = dinoState.value.position.copy(
                y = contentScope.size.height + 25.0f - groundSize.height * 0.3f
            )
            // Clearing velocity and isJumping here ends the jump, which also ends the jump-sprite
            // branch above.
            verticalVelocity.value = 0.0f
            isJumping.value = false
        } else {
            // Position uses the velocity from before gravity is added, so a gravity change reaches
            // position one call later. With gravity 2000 and deltaTime 0.016, velocity grows by 32
            // per airborne call.
            verticalVelocity.value = gravity.value * contentScope.deltaTime + verticalVelocity.value
        }
    }
}
