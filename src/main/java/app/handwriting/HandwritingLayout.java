/*
 * Wraps a content node in a layout that measures the content with extra room on each side but
 * reports a size without that room. It also forwards pointer events and the a0 callback to one
 * delegate node, which the constructor builds around a HandwritingContent. The same delegate is
 * reused for every forwarded call, and T copies a flag from the given state into
 * handwritingEnabled.
 */
package app.handwriting;

import a0.r;

import b3.z_2;

import h6.u_2;

import o0.E;
import o0.i_2;
import o0.j_2;
import o0.y_2;

import s0.G_2;
import s0.H_2;
import s0.P_2;

import u0.l0_2;
import u0.n_2;
import u0.w_2;

public final class HandwritingLayout extends n_2 implements w_2, l0_2, a0.c_2 {
    public final E delegate;
    public t6.a_2 callback;
    public boolean handwritingEnabled;

    public HandwritingLayout(t6.a_2 callback) {
        this.callback = callback;
        i_2 emptyEvent = y_2.a;
        E layoutDelegate = new E(null, null, null, new HandwritingContent(this, null));
        F0(layoutDelegate);
        this.delegate = layoutDelegate;
    }

    @Override
    public final void T(r state) {
        this.handwritingEnabled = state.a();
    }

    @Override
    public final void a0() {
        this.delegate.a0();
    }

    @Override
    public final G_2 g(H_2 scope, s0.E measurable, long constraints) {
        int verticalPadding = scope.L(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = scope.L(androidx.compose.foundation.text.handwriting.a_2.b);
        // Measure the content with the padding added on both sides, then report the original size
        P_2 placeable = measurable.b(z_2.V(horizontalPadding * 2, verticalPadding * 2, constraints));
        // Example: with horizontalPadding 8 and a placeable 116 wide, the reported width is 116 -
        // 16 = 100. PlacementBlock receives both paddings so it can position the larger placeable
        // inside that reported size.
        return scope.J(placeable.a - (horizontalPadding * 2), placeable.b - (verticalPadding * 2), u_2.a, new PlacementBlock(placeable, horizontalPadding, verticalPadding, 0));
    }

    @Override
    public final void q0(i_2 event, j_2 pass, long bounds) {
        this.delegate.q0(event, pass, bounds);
    }
}
