package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.review.ClickDialogContent
import app.review.DialogPreviews
import app.review.OutlineButtonContent
import app.review.PlaceholderTextContent
import app.review.ThemedBoxContent
import com.ralletix.easythumb.R
import com.ralletix.easythumb.component.ButtonType
import com.ralletix.easythumb.component.ClickValue
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/**
 * The app's UI kit. Java calls these in their compiled form (`…, composer, $changed[, $default]`), so
 * none takes or returns a Color, Dp or TextUnit: colours and text sizes travel as packed longs.
 */
object GameUiUtils {
    /** The app button: a string resource on a filled or outlined button. */
    @JvmStatic
    @Composable
    fun button(
        text: Int,
        modifier: Modifier = Modifier,
        type: ButtonType = ButtonType.Filled,
        elevation: Float = 0f,
        onClick: () -> Unit
    ) {
        val label: @Composable () -> Unit = { Text(stringResource(text)) }
        val wide = modifier.fillMaxWidth()
        if (type == ButtonType.Outline) {
            OutlinedButton(onClick, wide, content = { label() })
        } else {
            Button(
                onClick, wide,
                colors = ButtonDefaults.buttonColors(colorOf(AppColor.Button), colorOf(AppColor.ButtonText)),
                elevation = ButtonDefaults.buttonElevation(elevation.dp),
                content = { label() }
            )
        }
    }

    /** The app dialog; its buttons send [ClickValue.POSITIVE] or [ClickValue.NEGATIVE] to [onClick]. */
    @JvmStatic
    @Composable
    fun ResultDialog(
        title: Int = R.string.app_name,
        message: Int,
        onClick: (ClickValue) -> Unit,
        positiveText: Int = R.string.dialog_ok,
        negativeText: Int = R.string.dialog_cancel,
        showNegative: Boolean = false,
        onDismissRequest: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = cast(ClickDialogContent(positiveText, onClick)),
            dismissButton = cast(OutlineButtonContent(showNegative, negativeText, onClick)),
            title = { Text(stringResource(title), color = colorOf(AppColor.NavTitle)) },
            text = { Text(stringResource(message), color = colorOf(AppColor.Text)) },
            containerColor = colorOf(AppColor.Primary)
        )
    }

    /** The drop-down selector: [items] labelled by [labelOf] (a string resource), [onSelect] on a pick. */
    @JvmStatic
    @Composable
    fun LanguageSelector(
        expanded: Boolean,
        onDismiss: () -> Unit,
        items: List<Any?>,
        onSelect: (Any?) -> Unit,
        labelOf: (Any?) -> Any?
    ) {
        cast<@Composable () -> Unit>(ThemedBoxContent(expanded, onDismiss, items as? ArrayList<Any?> ?: ArrayList(items), onSelect, labelOf))()
    }

    /** The typing field; [fontSize] is a packed TextUnit (0 = default), [textAlign] a TextAlign value (0 = default). */
    @JvmStatic
    @Composable
    fun TypingInput(
        text: String,
        focusRequester: FocusRequester,
        onValueChange: (String) -> Unit,
        fontSize: Long,
        textAlign: Int
    ) {
        TextField(
            text, onValueChange,
            Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = LocalTextStyle.current.copy(fontSize = textUnit(fontSize), textAlign = textAlign(textAlign) ?: TextAlign.Unspecified),
            placeholder = cast(PlaceholderTextContent(textAlign, fontSize)),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = colorOf(AppColor.TextTyping),
                unfocusedTextColor = colorOf(AppColor.TextTyping),
                focusedContainerColor = colorOf(AppColor.Secondary),
                unfocusedContainerColor = colorOf(AppColor.Secondary)
            )
        )
    }

    /** The top bar: a centred title, a navigation icon and actions (none by default). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(
        modifier: Modifier = Modifier,
        title: String,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = cast(DialogPreviews.inputPreview)
    ) {
        CenterAlignedTopAppBar(
            title = { Text(title, color = colorOf(AppColor.NavTitle)) },
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = colorOf(AppColor.Primary))
        )
    }

    /** An icon button showing a drawable, tinted as titles are. */
    @JvmStatic
    @Composable
    fun IconAction(icon: Int, onClick: () -> Unit) {
        IconButton(onClick) {
            Image(painterResource(icon), null, colorFilter = ColorFilter.tint(colorOf(AppColor.NavTitle)))
        }
    }

    /** A result figure in a row of figures: its label (string resource) over its value. */
    @JvmStatic
    @Composable
    fun ResultStat(label: Int, value: String) {
        Column(Modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(label), color = colorOf(AppColor.Text))
            Text(value, color = colorOf(AppColor.NavTitle))
        }
    }

    /** A result text under its label (string resource). */
    @JvmStatic
    @Composable
    fun ResultText(label: Int, text: AnnotatedString) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(stringResource(label), color = colorOf(AppColor.NavTitle))
            Text(text, color = colorOf(AppColor.Text))
        }
    }

    /** A progress indicator over the whole area. */
    @JvmStatic
    @Composable
    fun LoadingOverlay() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorOf(AppColor.Button))
        }
    }

    /** The name prompt of a finished test: OK hands the typed name to [onSubmit]; dismissing lowers [visible]. */
    @JvmStatic
    @Composable
    fun showMainContent(focusRequester: FocusRequester, visible: MutableState<Boolean>, onSubmit: (String) -> Unit) {
        val name = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = cast(ClickDialogContent(R.string.dialog_ok) { if (name.value.isNotBlank()) onSubmit(name.value.trim()) }),
            title = cast(DialogPreviews.inputResultPreview),
            text = {
                Column {
                    cast<@Composable () -> Unit>(DialogPreviews.usernamePreview)()
                    TypingInput(name.value, focusRequester, { name.value = it }, 0, 0)
                }
            },
            containerColor = colorOf(AppColor.Primary)
        )
    }

    /** A compiled-form content lambda (Java's `Function2<Composer, Integer, …>` …) as the composable type wanted. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> cast(content: Any): T = content as T

    /** A packed TextUnit (0 = unspecified) as a TextUnit. */
    internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
        0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** A TextAlign value (1 = Left … 6 = End), or null for any other. */
    internal fun textAlign(value: Int): TextAlign? = TextAlign.values().getOrNull(value - 1)
}
