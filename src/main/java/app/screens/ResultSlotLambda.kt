package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import G.k1_2
import G.s0_2
import G.t0_2
import G.z0_2

import I0.N_2
import I0.O_2
import I0.v_2
import I0.w_2
import I0.z_2

import android.graphics.Typeface

import com.ralletix.easythumb.model.Result
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/**
 * kind picks the body: 0, 1 and 2 read state as a List of Result and index into it, while any
 * other value, negatives included, reads state as L0.c_2 and loads a Typeface.
 */
class ResultSlotLambda(
    @JvmField val state: Any,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.l_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                val item = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val scope = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Zero in the 6 bits means the caller left the item's state open, so f(item) fills
                // it with 4 when true and 2 when false.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((scope as Composer).changed(item)) 4 else 2)
                } else {
                    changed
                }
                // Skip when neither the item scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as Composer).changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as Composer
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // index must be within state's bounds or this throws, and an element that is not a
                // Result fails the cast.
                val result = (state as List<*>)[index] as Result
                val composer = scope as Composer
                // The group opened by Q is closed by p(false) below; the early return above
                // happens before Q, so it needs no close.
                composer.startReplaceGroup(-1907691900)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                z0_2.a(
                    composer.runComposable { rememberComposableLambda(-1699782318, true, ResultContent(result, 0)) },
                    null,
                    composer.runComposable { rememberComposableLambda(-1984342000, true, LabelContent(index, 0)) },
                    composer.runComposable { rememberComposableLambda(-2126621841, true, ResultContent(result, 1)) },
                    composer.runComposable { rememberComposableLambda(2026065614, true, ResultContent(result, 2)) },
                    composer.runComposable { rememberComposableLambda(1883785773, true, ResultContent(result, 3)) },
                    colors, 0.0f, 0.0f, composer, 224646, 386,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.endReplaceGroup()
                return unit
            }
            1 -> {
                val item = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val scope = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((scope as Composer).changed(item)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as Composer).changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as Composer
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val result = (state as List<*>)[index] as Result
                val composer = scope as Composer
                composer.startReplaceGroup(-979209173)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                // Unlike kinds 0 and 2, the fifth slot here is null and the two trailing integers
                // differ; change the slots and those integers together.
                z0_2.a(
                    composer.runComposable { rememberComposableLambda(-533786323, true, ResultContent(result, 4)) },
                    null,
                    composer.runComposable { rememberComposableLambda(608731499, true, LabelContent(index, 1)) },
                    composer.runComposable { rememberComposableLambda(-967493238, true, ResultContent(result, 5)) },
                    null,
                    composer.runComposable { rememberComposableLambda(175024584, true, ResultContent(result, 6)) },
                    colors, 0.0f, 0.0f, composer, 200070, 402,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.endReplaceGroup()
                return unit
            }
            2 -> {
                val item = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val scope = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((scope as Composer).changed(item)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as Composer).changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as Composer
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val result = (state as List<*>)[index] as Result
                val composer = scope as Composer
                composer.startReplaceGroup(-1392771672)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                z0_2.a(
                    composer.runComposable { rememberComposableLambda(945678774, true, ResultContent(result, 7)) },
                    null,
                    composer.runComposable { rememberComposableLambda(1332838004, true, LabelContent(index, 5)) },
                    composer.runComposable { rememberComposableLambda(-621066029, true, ResultContent(result, 8)) },
                    composer.runComposable { rememberComposableLambda(1719997234, true, ResultContent(result, 9)) },
                    composer.runComposable { rememberComposableLambda(-233906799, true, ResultContent(result, 10)) },
                    colors, 0.0f, 0.0f, composer, 224646, 386,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.endReplaceGroup()
                return unit
            }
            else -> {
                val source = p1 as I0.o_2
                val fontFamily = p2 as z_2
                val weight = (p3 as v_2).a
                val style = p4 as w_2
                val fontProvider = state as L0.c_2
                val loaded: O_2 = (fontProvider.e as I0.p_2)
                    .b(
                        source,
                        fontFamily,
                        weight,
                        style.a,
                    )
                return if (loaded is N_2) {
                    loaded.a as Typeface
                } else {
                    // Keep the new result tracked together with the previous one
                    val tracker = B1.e_2(
                        loaded,
                        fontProvider.r
                    )
                    fontProvider.r = tracker
                    tracker.d as Typeface
                }
            }
        }
    }
}
