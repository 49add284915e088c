/*
 * Supplies three composable bodies through one three-argument function object, with the branch
 * fixed by the constructor used. invoke receives the receiver, the Composer and the changed
 * bitmask, following the Compose calling convention. Branch 0 draws a cactus's word on one
 * centered line, colored by typing progress. Branch 1 draws a progress bar and logo and, while a
 * flag is set, a result dialog whose click and dismiss handlers are remembered per activity
 * instance. Branch 2 acts as a navigation destination: it clears a visibility flag, then composes
 * MainScreen.
 */
package app.typing

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.game.GameViewModel
import app.ui2.ShowAuthContent
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.R
import com.ralletix.easythumb.component.ClickValue
import screen.MainScreen

@Suppress("UNCHECKED_CAST")
class TypingContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The fields mean different things per branch. Branch 0 keeps the cactus, typed text,
     * remaining text and accent color. Branch 1 keeps the dialog flag, message id, activity and
     * pending flag. Branch 2 keeps the nav controller, view model, repository and visibility flag.
     */
    val branch: Int
    val target: Any
    val secondary: Any
    val extra: Any
    val flag: MutableState<*>

    constructor(navController: NavHostController, viewModel: GameViewModel, repository: AuthRepository, visible: MutableState<Boolean>) {
        this.branch = 2
        this.target = navController
        this.secondary = viewModel
        this.extra = repository
        this.flag = visible
    }

    constructor(showDialog: MutableState<Boolean>, pendingState: MutableState<Boolean>, message: MutableIntState, activity: AuthActivity) {
        this.branch = 1
        this.flag = showDialog
        this.target = message
        this.extra = activity
        this.secondary = pendingState
    }

    constructor(data: Cactus, typed: MutableState<String>, remaining: MutableState<String>, accent: MutableState<AppColor>) {
        this.branch = 0
        this.target = data
        this.flag = typed
        this.secondary = remaining
        this.extra = accent
    }

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.branch) {
            0 -> {
                val scope = receiverArg
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When (changed and 6) is 0, composer.changed decides the bits: 4 if the receiver
                // differs from last time, 2 if equal. Example: changed 0 with an equal scope gives
                // dirty 2, and 2 masked with 0x13 is 2, not 18, so the body runs. A caller passing
                // 16 gives 18, which allows skipping.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every group started here must be ended on every path, or the composer's
                    // group structure goes out of step.
                    composer.startReplaceGroup(1159889943)
                    val textBuilder = AnnotatedString.Builder()
                    val cactus = this.target as Cactus
                    // A cactus not yet typed shows its progress, and a typed but wrong one shows
                    // in the error color. A typed and correct one adds nothing, so an empty line
                    // is drawn.
                    if (!cactus.isTyped) {
                        composer.startReplaceGroup(2054643843)
                        val fullText = cactus.text
                        val typed = this.flag as MutableState<*>
                        val playerInput = typed.value as String
                        val remaining = this.secondary as MutableState<*>
                        // The split view is used only when typed plus remaining text rebuild the
                        // word exactly. Example: word "cat", typed "ca", remaining "t" draws "ca"
                        // in the typing color and "t" in the accent color, both underlined. Any
                        // mismatch falls back to the whole word in the untyped color.
                        if (fullText == playerInput + (remaining.value as String)) {
                            composer.startReplaceGroup(2054714585)
                            val typingColor = composer.runComposable { colorOf(AppColor.TextTyping) }
                            val decoration = TextDecoration.Underline
                            // pushStyle returns the index that pop needs to close this span.
                            // Popping in finally keeps the builder's style stack balanced even if
                            // append throws, so later text is not drawn in this style.
                            val typedIndex = textBuilder.pushStyle(
                                SpanStyle(typingColor, textDecoration = decoration)
                            )
                            try {
                                textBuilder.append(typed.value as String)
                            } finally {
                                textBuilder.pop(typedIndex)
                            }
                            // The accent is read from its state on each composition, so changing
                            // that AppColor recolors the remaining letters.
                            val accentColor = composer.runComposable { colorOf((this.extra as MutableState<*>).value as AppColor) }
                            val remainingIndex = textBuilder.pushStyle(
                                SpanStyle(accentColor, textDecoration = decoration)
                            )
                            try {
                                textBuilder.append(remaining.value as String)
                            } finally {
                                textBuilder.pop(remainingIndex)
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2055596225)
                            val untypedColor = composer.runComposable { colorOf(AppColor.TextUntyped) }
                            val index = textBuilder.pushStyle(
                                SpanStyle(untypedColor)
                            )
                            try {
                                textBuilder.append(cactus.text)
                            } finally {
                                textBuilder.pop(index)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (!cactus.isCorrect) {
                        composer.startReplaceGroup(2055881363)
                        val errorColor = composer.runComposable { colorOf(AppColor.TextError) }
                        val index = textBuilder.pushStyle(
                            SpanStyle(errorColor)
                        )
                        try {
                            textBuilder.append(cactus.text)
                        } finally {
                            textBuilder.pop(index)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2056079329)
                        composer.endReplaceGroup()
                    }
                    // The annotated string is finished before the outer group ends, and its span
                    // colors override the base textColor passed to Text.
                    val playedText = textBuilder.toAnnotatedString()
                    composer.endReplaceGroup()
                    val fontSize = 16.sp
                    val textColor = composer.runComposable { colorOf(AppColor.TextTyping) }
                    composer.runComposable {
                        Text(playedText, Modifier.fillMaxSize(), textColor, fontSize, textAlign = TextAlign.Center, maxLines = 1)
                    }
                }
            }
            1 -> {
                val contentPadding = receiverArg as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runComposable {
                        // Both the progress bar and the centered logo are inset by the given
                        // padding, and the logo resource follows the system dark theme.
                        LinearProgressIndicator(Modifier.fillMaxWidth().padding(contentPadding))
                        Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
                            Image(
                                painterResource(if (isSystemInDarkTheme()) R.drawable.ic_logo_dark else R.drawable.ic_logo_light),
                                ""
                            )
                        }
                    }
                    val showDialog = this.flag as MutableState<Boolean>
                    // The dialog and both remember groups below are composed only while this flag
                    // is true.
                    if (showDialog.value) {
                        val message = (this.target as MutableIntState).intValue
                        composer.startReplaceGroup(1124593868)
                        val activity = this.extra as AuthActivity
                        val activityChanged = composer.changedInstance(activity)
                        // rememberedValue returns Composer.Empty on the first composition of this
                        // slot, which forces a new ActionCallback to be built and stored.
                        var onClick: Any? = composer.rememberedValue()
                        val empty = Composer.Empty
                        val pendingState = this.secondary as MutableState<Boolean>
                        // Reuse the remembered callbacks unless the activity changed
                        if (activityChanged || onClick === empty) {
                            onClick = ActionCallback(activity, showDialog, pendingState)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickCallback = onClick as (ClickValue) -> Unit
                        composer.endReplaceGroup()
                        // A separate replace group gives the dismiss handler its own remembered
                        // slot, so the two handlers never read each other's value.
                        composer.startReplaceGroup(1124601943)
                        val activityChangedAgain = composer.changedInstance(activity)
                        var onDismiss: Any? = composer.rememberedValue()
                        if (activityChangedAgain || onDismiss === empty) {
                            onDismiss = ShowAuthContent(activity, showDialog, pendingState)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismissCallback = onDismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.runComposable {
                            // message is the string resource id read from the int state when this
                            // branch composes.
                            app.ui.GameUiUtils.ResultDialog(message = message, onClick = clickCallback, onDismissRequest = dismissCallback)
                        }
                    }
                }
            }
            else -> {
                val entry = receiverArg as NavBackStackEntry
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                (this.flag as MutableState<Boolean>).value = false
                val repo = this.extra as AuthRepository
                val viewModel = this.secondary as GameViewModel
                composer.runComposable { MainScreen(this.target as NavHostController, viewModel, repo, null) }
            }
        }
        return Unit
    }
}
