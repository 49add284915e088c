/*
 * Routes three unrelated jobs through one object: logBillingEvent casts target to m_2 and forwards
 * a wrapped event, the two nested-scroll callbacks cast it to t0_2, and visit casts it to
 * StringBuilder. The shared initFailed flag means something different on each path: it suppresses
 * logging, switches the scroll callbacks from returning zero to delegating, and marks the first
 * joined value. Callers must set target to the type the method they call expects, since each
 * method casts it.
 */
package app.billing

import A4.t_2
import N2.a_2
import N2.d_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import app.ads.client.m_2
import q.t0_2

class BillingLogger : IntVisitor, NestedScrollConnection {

    /**
     * Set it to true before starting a fresh join through visit, because visit clears it after the
     * first value.
     */
    var initFailed = false

    var target: Any? = null

    fun logBillingEvent(logEvent: zzlk) {
        if (initFailed) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            // The catch of Throwable also covers a ClassCastException here, so a target of the
            // wrong type only produces the "logging failed." message.
            val i = target as m_2
            i.l(a_2(logEvent, d_2.DEFAULT, null), t_2(21))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (!initFailed) {
            Velocity.Zero
        } else {
            val n = target as t0_2
            // The result is available minus whatever n.b returns: if available is (100, 0) and b
            // returns (30, 0), the result is (70, 0).
            available - n.b(available)
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (!initFailed) {
            Offset.Zero
        } else {
            val l = target as t0_2
            // When l.a.b() is true, no scroll is claimed; otherwise available goes through l.f,
            // l.c, l.a.d, l.c and l.g in that order.
            if (l.a.b()) {
                Offset.Zero
            } else {
                l.g(l.c(l.a.d(l.c(l.f(available)))))
            }
        }
    }

    // Joins the visited values with ", "; the flag marks the first value.
    override fun visit(source: IntSource, value: Int) {
        val s = target as StringBuilder
        if (initFailed) {
            initFailed = false
        } else {
            s.append(", ")
        }

        s.append(value)
    }
}
