package app.screens;

import H1.C_2;

import J.a0_2;

import J4.u0_2;

import b3.z_2;

public final class ForwardingLambda implements t6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kept unchanged; each invocation sets bit 0 afresh before passing it through J.d_2.Y.
     */
    public final int changed;

    public ForwardingLambda(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object objX, Object objY) {
        // objY is never read; only the composer is used.
        J.m_2 composer = (J.m_2) objX;
        // kind fixes the target and the casts; first, second and third must match that kind's
        // types or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    int flags = J.d_2.Y(this.changed | 1);
                    u2.m_2 secondValue = (u2.m_2) this.second;
                    ScreenModel model = (ScreenModel) this.third;
                    u0_2.b((C_2) this.first, secondValue, model, composer, flags);
                    return g6.o_2.a;
                }
            case 1:
                {
                    int flags = J.d_2.Y(this.changed | 1);
                    Q3.h_2.q((t6.c_2) this.first, (t6.a_2) this.second, (a0.o_2) this.third, composer, flags);
                    return g6.o_2.a;
                }
            case 2:
                {
                    int flags = J.d_2.Y(this.changed | 1);
                    Q3.h_2.b((a0.o_2) this.first, (a0_2) this.second, (t6.c_2) this.third, composer, flags);
                    return g6.o_2.a;
                }
            // Any kind other than 0, 1 or 2 uses this branch.
            default:
                {
                    int flags = J.d_2.Y(this.changed | 1);
                    u2.m_2 secondValue = (u2.m_2) this.second;
                    z2.c_2 thirdValue = (z2.c_2) this.third;
                    z_2.a((C_2) this.first, secondValue, thirdValue, composer, flags);
                    return g6.o_2.a;
                }
        }
    }
}
