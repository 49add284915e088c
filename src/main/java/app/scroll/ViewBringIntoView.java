/*
 * Bring-into-view for a plain Android View: it combines the supplied bounds with the offset from
 * coordinates.I(0L) and asks the owner's View to show that rectangle. It never suspends. When the
 * supplier returns null nothing is requested, and both paths return Unit.a.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;

import g6.Unit;

import m6.c_2;

import t6.Function0;

import u0.a0_2;
import u0.m_2;

public final class ViewBringIntoView implements BringIntoView {
    public final m_2 owner;

    public ViewBringIntoView(m_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object bringIntoView(a0_2 coordinates, Function0 boundsProvider, c_2 continuation) {
        b0.d_2 bounds;
        View view = u0.f_2.x(this.owner);
        long offset = coordinates.I(0L);
        b0.d_2 childBounds = (b0.d_2) boundsProvider.invoke();
        if (childBounds != null) {
            bounds = childBounds.h(offset);
        } else {
            bounds = null;
        }
        if (bounds != null) {
            // The int casts truncate the float edges, so a left edge of 10.7 becomes 10; immediate
            // is passed as false.
            view.requestRectangleOnScreen(new Rect((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d), false);
            return Unit.a;
        }
        return Unit.a;
    }
}
