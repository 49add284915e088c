package app.screens;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralletix.easythumb.R;

import c0.K_2;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

import s0.J_2;

public final class ContentLambda implements t6.e_2 {
    public static final ContentLambda historyInstance = new ContentLambda(0);
    public static final ContentLambda deleteInstance = new ContentLambda(1);
    /**
     * Kind 0 renders the history title; every other kind renders the delete icon.
     */
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object objX, Object objY) {
        int changed = ((Number) objY).intValue();
        switch (this.kind) {
            case 0:
                {
                    J.m_2 composer = (J.m_2) objX;
                    J.q_2 composerImpl;
                    // Renders unless the low two bits of changed equal 2 and x() is true; the cast
                    // to J.q_2 happens only when the bits equal 2.
                    if ((changed & 3) != 2 || !(composerImpl = (J.q_2) composer).x()) {
                        Q3.h_2.r(null, a.a_2.a0(R.string.history, composer), null, null, composer, 0, 13);
                    } else {
                        composerImpl.L();
                    }
                    return g6.o_2.a;
                }
            default:
                {
                    J.m_2 composer = (J.m_2) objX;
                    J.q_2 composerImpl;
                    if ((changed & 3) != 2 || !(composerImpl = (J.q_2) composer).x()) {
                        h0.b_2 painter = Q3.h_2.O(R.drawable.ic_delete, composer, 0);
                        J_2 scale = s0.i_2.a;
                        V.q_2 modifier = androidx.compose.foundation.layout.c_2.f(V.n_2.a, 24);
                        long tint = AppColors.color(AppColor.ButtonText, composer, 0);
                        // From API 29 the filter comes from c0.m_2; older versions fall back to a
                        // PorterDuffColorFilter built from the same tint and mode 5.
                        Q3.h_2.h(painter, "", modifier, null, scale, 0.0f, new c0.l_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? c0.m_2.a.a(tint, 5) : new PorterDuffColorFilter(K_2.D(tint), K_2.G(5))), composer, 25008, 40);
                    } else {
                        composerImpl.L();
                    }
                    return g6.o_2.a;
                }
        }
    }
}
