package app.screens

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
) : kotlin.jvm.internal.l_2(4), t6.g_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val unit = g6.o_2.a
        when (kind) {
            0 -> {
                val item = p1 as u.b_2
                val index = (p2 as Number).toInt()
                val scope = p3 as J.m_2
                val changed = (p4 as Number).toInt()
                // Zero in the 6 bits means the caller left the item's state open, so f(item) fills
                // it with 4 when true and 2 when false.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((scope as J.q_2).f(item)) 4 else 2)
                } else {
                    changed
                }
                // Skip when neither the item scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as J.q_2).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as J.q_2
                    if (composer.x()) {
                        composer.L()
                        return unit
                    }
                }
                // index must be within state's bounds or this throws, and an element that is not a
                // Result fails the cast.
                val result = (state as List<*>)[index] as Result
                val composer = scope as J.q_2
                // The group opened by Q is closed by p(false) below; the early return above
                // happens before Q, so it needs no close.
                composer.Q(-1907691900)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                z0_2.a(
                    R.b_2.c(-1699782318, ResultContent(result, 0), composer),
                    null,
                    R.b_2.c(-1984342000, LabelContent(index, 0), composer),
                    R.b_2.c(-2126621841, ResultContent(result, 1), composer),
                    R.b_2.c(2026065614, ResultContent(result, 2), composer),
                    R.b_2.c(1883785773, ResultContent(result, 3), composer),
                    colors, 0.0f, 0.0f, composer, 224646, 386,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.p(false)
                return unit
            }
            1 -> {
                val item = p1 as u.b_2
                val index = (p2 as Number).toInt()
                val scope = p3 as J.m_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((scope as J.q_2).f(item)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as J.q_2).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as J.q_2
                    if (composer.x()) {
                        composer.L()
                        return unit
                    }
                }
                val result = (state as List<*>)[index] as Result
                val composer = scope as J.q_2
                composer.Q(-979209173)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                // Unlike kinds 0 and 2, the fifth slot here is null and the two trailing integers
                // differ; change the slots and those integers together.
                z0_2.a(
                    R.b_2.c(-533786323, ResultContent(result, 4), composer),
                    null,
                    R.b_2.c(608731499, LabelContent(index, 1), composer),
                    R.b_2.c(-967493238, ResultContent(result, 5), composer),
                    null,
                    R.b_2.c(175024584, ResultContent(result, 6), composer),
                    colors, 0.0f, 0.0f, composer, 200070, 402,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.p(false)
                return unit
            }
            2 -> {
                val item = p1 as u.b_2
                val index = (p2 as Number).toInt()
                val scope = p3 as J.m_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((scope as J.q_2).f(item)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((scope as J.q_2).d(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val composer = scope as J.q_2
                    if (composer.x()) {
                        composer.L()
                        return unit
                    }
                }
                val result = (state as List<*>)[index] as Result
                val composer = scope as J.q_2
                composer.Q(-1392771672)
                val elevation = t0_2.a
                val colors: s0_2 = t0_2.a(composer.runComposable { colorOf(AppColor.Secondary) }, composer, 510)
                z0_2.a(
                    R.b_2.c(945678774, ResultContent(result, 7), composer),
                    null,
                    R.b_2.c(1332838004, LabelContent(index, 5), composer),
                    R.b_2.c(-621066029, ResultContent(result, 8), composer),
                    R.b_2.c(1719997234, ResultContent(result, 9), composer),
                    R.b_2.c(-233906799, ResultContent(result, 10), composer),
                    colors, 0.0f, 0.0f, composer, 224646, 386,
                )
                k1_2.f(null, 0.0f, 0L, composer, 0)
                composer.p(false)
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
