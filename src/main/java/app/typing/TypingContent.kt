package app.typing

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import G.O1_2
import G.h1_2

import J.W0_2
import app.ui2.ShowAuthContent
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.view.AuthActivity
import com.ralletix.easythumb.view.main.typing.Cactus
import repository.AuthRepository
import com.ralletix.easythumb.R
import screen.MainScreen
import androidx.compose.foundation.layout.PaddingValues
import viewmodel.GameViewModel

/**
 * One content lambda serving three screens, chosen by branch: cactus text (0), the auth screen
 * with its dialog (1) and the main destination (2).
 */
class TypingContent : Function3<Any?, Any?, Any?, Any?> {
    val branch: Int
    val target: Any
    val secondary: Any
    val extra: Any
    val flag: MutableState

    constructor(navController: NavHostController, viewModel: GameViewModel, repository: AuthRepository, visible: MutableState) {
        this.branch = 2
        this.target = navController
        this.secondary = viewModel
        this.extra = repository
        this.flag = visible
    }

    constructor(showDialog: MutableState, pendingState: MutableState, message: MutableIntState, activity: AuthActivity) {
        this.branch = 1
        this.flag = showDialog
        this.target = message
        this.extra = activity
        this.secondary = pendingState
    }

    constructor(data: Cactus, typed: MutableState, remaining: MutableState, accent: MutableState) {
        this.branch = 0
        this.target = data
        this.flag = typed
        this.secondary = remaining
        this.extra = accent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.branch) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller has not reported the scope's state, compare it here: 4 marks it
                // changed, 2 unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // Every Q group opened here must be closed by a matching p(false) on every
                    // path, or the composer's group structure goes out of step.
                    composerImpl.startReplaceGroup(1159889943)
                    val textBuilder = D0.d_2()
                    val cactus = this.target as Cactus
                    if (!cactus.isTyped) {
                        composerImpl.startReplaceGroup(2054643843)
                        val fullText = cactus.text
                        val typed: W0_2 = this.flag
                        val playerInput = typed.value as String
                        val remaining: W0_2 = this.secondary as MutableState
                        // Split colouring holds only while typed plus remaining rebuild the whole
                        // text. For "abc" typed "a" with remaining "bc", "a" gets the typing
                        // colour and "bc" the accent. Any mismatch shows the whole text as
                        // untyped.
                        if (fullText == playerInput + (remaining.value as String)) {
                            composerImpl.startReplaceGroup(2054714585)
                            val typingColor = composerImpl.runComposable { colorOf(AppColor.TextTyping) }
                            val decoration = O0.j_2.c
                            val typedIndex = textBuilder.e(
                                D0.C_2(typingColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    decoration, null, 61438)
                            )
                            // The finally keeps every pushed style popped even if appending
                            // throws, so later spans are not nested inside it.
                            try {
                                textBuilder.c(typed.value as String)
                            } finally {
                                textBuilder.d(typedIndex)
                            }
                            // The accent colour is read from the extra state on each composition.
                            val accentColor = composerImpl.runComposable { colorOf((this.extra as MutableState).value as AppColor) }
                            val remainingIndex = textBuilder.e(
                                D0.C_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    decoration, null, 61438)
                            )
                            try {
                                textBuilder.c(remaining.value as String)
                            } finally {
                                textBuilder.d(remainingIndex)
                            }
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(2055596225)
                            val untypedColor = composerImpl.runComposable { colorOf(AppColor.TextUntyped) }
                            val index = textBuilder.e(
                                D0.C_2(untypedColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65534)
                            )
                            try {
                                textBuilder.c(cactus.text)
                            } finally {
                                textBuilder.d(index)
                            }
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (!cactus.isCorrect) {
                        composerImpl.startReplaceGroup(2055881363)
                        val errorColor = composerImpl.runComposable { colorOf(AppColor.TextError) }
                        val index = textBuilder.e(
                            D0.C_2(errorColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534)
                        )
                        try {
                            textBuilder.c(cactus.text)
                        } finally {
                            textBuilder.d(index)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        // A typed and correct cactus appends nothing, so the built text is empty.
                        composerImpl.startReplaceGroup(2056079329)
                        composerImpl.endReplaceGroup()
                    }
                    val playedText = textBuilder.f()
                    composerImpl.endReplaceGroup()
                    val fontSize = 16.sp
                    val textColor = composerImpl.runComposable { colorOf(AppColor.TextTyping) }
                    O1_2.c(
                        playedText, scope.a().j(androidx.compose.foundation.layout.c_2.c), textColor, fontSize,
                        null, null, null, 0L, null, O0.i_2(3), 0L, 0, false, 1, 0, null, null, null,
                        composerImpl, 3072, 3072, 253424
                    )
                }
            }
            1 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Fills the padded area first, then draws the logo box over it.
                    h1_2.a(
                        androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, contentPadding),
                        0L, 0L, 0, 0.0f, composer, 0
                    )
                    val boxModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.c_2.c,
                        contentPadding
                    )
                    val measurePolicy = t.o_2.e(Alignment.Center, false)
                    val composerImpl = composer as Composer
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // While inserting, a new layout node is created from the factory; otherwise
                    // the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    J.d_2.V(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    J.d_2.V(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The composite key is written only on insert or when the stored key differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        X5.f_2.r(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    J.d_2.V(composer, modifier, ComposeUiNode.SetModifier)
                    Q3.h_2.h(
                        Q3.h_2.O(
                            if (composer.runComposable { isSystemInDarkTheme() }) R.drawable.ic_logo_dark else R.drawable.ic_logo_light,
                            composer,
                            0
                        ),
                        "", null, null, null, 0.0f, null, composer, 48, 124
                    )
                    // Closes the layout node opened by U above.
                    composerImpl.endNode()
                    val showDialog = this.flag
                    // The dialog is composed only while showDialog is true.
                    if (showDialog.value as Boolean) {
                        val message = (this.target as MutableIntState).f()
                        composerImpl.startReplaceGroup(1124593868)
                        val activity = this.extra as AuthActivity
                        val activityChanged = composerImpl.changedInstance(activity)
                        var onClick: Any? = composerImpl.rememberedValue()
                        val empty = Composer.Empty
                        val pendingState = this.secondary as MutableState
                        // Reuse the remembered callbacks unless the activity changed
                        if (activityChanged || onClick === empty) {
                            // The click callback takes the ActionCallback case 3 path, opening the
                            // Play Store on a positive click.
                            onClick = ActionCallback(activity, showDialog, pendingState)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val clickCallback = onClick as (Any?) -> Unit
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1124601943)
                        val activityChangedAgain = composerImpl.changedInstance(activity)
                        var onDismiss: Any? = composerImpl.rememberedValue()
                        if (activityChangedAgain || onDismiss === empty) {
                            onDismiss = ShowAuthContent(activity, showDialog, pendingState)
                            composerImpl.updateRememberedValue(onDismiss)
                        }
                        val dismissCallback = onDismiss as Function0<*>
                        composerImpl.endReplaceGroup()
                        app.ui.GameUiUtils.ResultDialog(0, message, clickCallback, 0, 0, false, dismissCallback, composer, 0, 57)
                    }
                }
            }
            else -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Clears the flag every time this destination composes, before MainScreen is
                // shown.
                this.flag.value = false
                val repo = this.extra as AuthRepository
                val viewModel = this.secondary as GameViewModel
                MainScreen(
                    this.target as NavHostController,
                    viewModel,
                    repo,
                    null,
                    composer,
                    0
                )
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
