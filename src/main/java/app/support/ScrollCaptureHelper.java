/*
 * Builds at most one ScrollCaptureTarget for a view and hands it to the consumer. It walks
 * owner.a() with a CandidateCollector, sorts the candidates by two comparators, and takes the last
 * one. It then wraps a TextMeasurer callback for that candidate in the target. When no candidate
 * is collected, the consumer is never called.
 */
package app.support;

import C5.u_2;

import D6.G_2;

import J.U_2;
import J.h0_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import b5.D_2;

import c0.K_2;

import java.util.function.Consumer;

import s0.V_2;

import u0.a0_2;

public final class ScrollCaptureHelper {
    public final h0_2 expandedState = J.d_2.O(Boolean.FALSE, U_2.f);

    public final void attach(View view, B0.o_2 owner, k6.i_2 coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        L.d_2 candidates = new L.d_2(new CaptureCandidate[16]);
        u_2.S(owner.a(), 0, new CandidateCollector(candidates));
        // Sorts by primaryKey first and breaks ties with secondaryKey, so the final element is the
        // greatest under both.
        candidates.q(new D_2(new t6.c_2[]{CandidateComparators.primaryKey, CandidateComparators.secondaryKey}, 3));
        // The last candidate after sorting is the one used for capture
        CaptureCandidate candidate = candidates.l() ? null : (CaptureCandidate) candidates.a[candidates.c - 1];
        if (candidate != null) {
            P0.i_2 viewportBounds;
            // The TextMeasurer receives the candidate node, its viewport bounds, a scope built
            // from coroutineContext and this helper.
            TextMeasurer callback = new TextMeasurer(candidate.node, viewportBounds = candidate.viewportBounds, G_2.b(coroutineContext), this);
            a0_2 coordinates = candidate.coordinates;
            b0.d_2 bounds = V_2.g(coordinates).i(coordinates, true);
            long offset = v6.a_2.a(viewportBounds.a, viewportBounds.b);
            // Unpacks the long from v6.a_2.a: the high 32 bits become the Point's x and the low 32
            // bits its y.
            ScrollCaptureTarget target = ScrollCaptureTargets.create(view, K_2.A(u_2.K(bounds)), new Point((int) (offset >> 32), (int) (offset & 4294967295L)), callback);
            // The scroll bounds are the candidate's viewport rectangle, while the target's visible
            // rect comes from the bounds computed at the previous step.
            target.setScrollBounds(K_2.A(viewportBounds));
            consumer.accept(target);
        }
    }
}
