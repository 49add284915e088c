/*
 * Scrollable node that answers bring-into-view requests. F sets focused, and nothing in this class
 * clears it. computeBringIntoViewBounds returns null unless the node's u flag and focused are both
 * set and the child is attached. bringIntoView wraps the request in an o.p_2 bounds provider,
 * passes a new BringIntoViewTask and the continuation to G_2.g, and returns Unit.a unless that
 * result is the suspended marker. o returns the shared KEY, and u0 always returns false.
 */
package app.scroll;

import D6.G_2;

import V.p_2;

import d5.n_2;

import g6.Unit;

import l6.CoroutineSingletons;

import m6.c_2;

import q.k_2;

import t6.Function0;

import u0.a0_2;
import u0.q0_2;
import u0.v_2;

public final class ScrollableNode extends p_2 implements BringIntoView, v_2, q0_2 {
    public static final n_2 KEY = new n_2();
    public k_2 store;
    public boolean focused;

    // Maps the child's bounds into this node's coordinates, or returns null.
    public static final b0.d_2 computeBringIntoViewBounds(ScrollableNode scrollableNode, a0_2 coordinates, Function0 boundsProvider) {
        b0.d_2 bounds;
        if (scrollableNode.u && scrollableNode.focused) {
            a0_2 nodeCoordinates = u0.f_2.u(scrollableNode);
            // A child whose N0() node has u false is treated as absent, and the method falls
            // through to null.
            if (!coordinates.N0().u) {
                coordinates = null;
            }
            if (coordinates != null) {
                b0.d_2 childBounds = (b0.d_2) boundsProvider.invoke();
                // A null from the supplier means there is nothing to show, so null is returned
                // before the child's position is looked up.
                if (childBounds == null) {
                    return null;
                }
                b0.d_2 localBounds = nodeCoordinates.i(coordinates, false);
                return childBounds.h(m0.c_2.b(localBounds.a, localBounds.b));
            }
        }
        bounds = null;
        return bounds;
    }

    @Override
    public final void F(s0.p_2 state) {
        this.focused = true;
    }

    @Override
    public final Object o() {
        return KEY;
    }

    @Override
    public final boolean u0() {
        return false;
    }

    @Override
    public final Object bringIntoView(a0_2 coordinates, Function0 boundsProvider, c_2 continuation) {
        o.p_2 localBoundsProvider = new o.p_2(this, coordinates, boundsProvider);
        Object result = G_2.g(new BringIntoViewTask(this, coordinates, boundsProvider, localBoundsProvider, null), continuation);
        // Keeps only the suspended marker from G_2.g's result, so the caller suspends as well; any
        // other result becomes Unit.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
