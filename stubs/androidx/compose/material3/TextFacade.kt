/*
 * Forwards to material3 Text with packed colours and units, but the fontStyle argument is ignored
 * and null is always passed on, so no font style reaches Text.
 */
@file:JvmName("TextFacade")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlignValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.GameUiUtils

/**
 * Facade for Java: material3 `Text` (`TextFacade.text(…)`; the real JVM name is mangled), with colours
 * and text units as packed longs and TextAlign as [TextAlignValue].
 */
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlignValue? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null
) {
    Text(
        text, modifier, Color(color.toULong()), GameUiUtils.textUnit(fontSize), null, fontWeight, fontFamily,
        GameUiUtils.textUnit(letterSpacing), textDecoration, textAlign?.let { GameUiUtils.textAlign(it.value) },
        GameUiUtils.textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current
    )
}
