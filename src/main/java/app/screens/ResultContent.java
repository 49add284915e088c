package app.screens;

import G.O1_2;

import app.format.TimeFormat;
import app.mapping.Languages;
import app.mapping.ResultTypes;

import com.ralletix.easythumb.model.Result;
import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

/**
 * kind selects what of result to render: 0 type label, 1 and 5 speed with accuracy, 2 and 9
 * language icon, 3, 6 and default time, 4 and 7 username, 8 type plus speed.
 */
public final class ResultContent implements t6.e_2 {
    public final int kind;
    public final Result result;

    /**
     * result is read only when rendering, so a skipped call never dereferences it, but a null
     * result throws once rendered.
     */
    public ResultContent(Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                // Skips only when the low two bits of changed equal 2 and x() is true; otherwise
                // the content is always drawn.
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    O1_2.b(a.a_2.a0(ResultTypes.labelRes(this.result.getType()), composer), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 1: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Result result = this.result;
                    // Speed 45 and accuracy 97 give "45 wpm - 97%"; each value is appended in its
                    // default string form, with no rounding or bounds.
                    O1_2.b(result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 2: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    // The icon is chosen by Languages.iconRes from the result's language; the
                    // description passed is empty.
                    Q3.h_2.h(Q3.h_2.O(Languages.iconRes(this.result.getLang()), composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                }
                return g6.o_2.a;
            }
            case 3: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    // Time is formatted by TimeFormat.formatTime during composition; kind 6 and
                    // the default branch repeat this call.
                    O1_2.b(TimeFormat.formatTime(this.result.getTime(), composer), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 4: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    // Differs from the other text calls in its later arguments (2, 1, 3120,
                    // 120826); kind 7 repeats them exactly.
                    O1_2.b(this.result.getUsername(), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                }
                return g6.o_2.a;
            }
            case 5: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Result result = this.result;
                    // Identical to kind 1.
                    O1_2.b(result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 6: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    O1_2.b(TimeFormat.formatTime(this.result.getTime(), composer), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 7: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    O1_2.b(this.result.getUsername(), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                }
                return g6.o_2.a;
            }
            case 8: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Result result = this.result;
                    // The type label is prefixed, giving "<label>: 45 wpm - 97%" for speed 45 and
                    // accuracy 97.
                    O1_2.b(a.a_2.a0(ResultTypes.labelRes(result.getType()), composer) + ": " + result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
            case 9: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Q3.h_2.h(Q3.h_2.O(Languages.iconRes(this.result.getLang()), composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                }
                return g6.o_2.a;
            }
            // Kinds above 9 or below 0 render the time, like kinds 3 and 6.
            default: {
                J.m_2 composer = (J.m_2) obj;
                J.q_2 composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (J.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    O1_2.b(TimeFormat.formatTime(this.result.getTime(), composer), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return g6.o_2.a;
            }
        }
    }
}
