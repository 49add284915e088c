/*
 * Renders one field of a stored Result as a composable body chosen by kind. The fields are the
 * result type label, a "speed wpm - accuracy%" text, a language icon, a formatted time, the
 * username, or a combined "label: speed wpm - accuracy%" line. Several kinds repeat one output: 1
 * and 5, 2 and 9, 4 and 7, and 3, 6 and the default. Every body applies the same skip check before
 * drawing and returns Unit.
 */
package app.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

import androidx.compose.material3.TextFacade;

import app.format.TimeFormat;
import app.mapping.Languages;
import app.mapping.ResultTypes;

import com.ralletix.easythumb.model.Result;
import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

public final class ResultContent implements Function2 {
    /**
     * Selects the branch in invoke. Negative kinds and kind 10 and above fall to the time branch.
     */
    public final int kind;
    /**
     * Must not be null, since every branch calls its getters when drawing.
     */
    public final Result result;

    /**
     * The argument order is result, then kind.
     */
    public ResultContent(Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping; otherwise the content is always drawn.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // ResultTypes.labelRes yields a string resource id, which stringResource
                    // resolves for the current configuration. The label is drawn in
                    // AppColor.TextTyped.
                    TextFacade.text(StringResources_androidKt.stringResource(ResultTypes.labelRes(this.result.getType()), composer, 0), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Result result = this.result;
                    // Example: speed 72 and accuracy 95 give "72 wpm - 95%". Both values are
                    // concatenated exactly as the getters return them, with no rounding or
                    // formatting here.
                    TextFacade.text(result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Languages.iconRes yields a drawable id. The color filter is null, so the
                    // icon keeps its own colors.
                    ImageKt.Image(PainterResources_androidKt.painterResource(Languages.iconRes(this.result.getLang()), composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // TimeFormat.formatTime takes the composer itself, so it is called inside this
                    // draw branch rather than before the skip check.
                    TextFacade.text(TimeFormat.formatTime(this.result.getTime(), composer, 0), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This call alone passes extra non-zero arguments besides the text and color,
                    // along with its own trailing ints. Cases 4 and 7 must be kept in step when
                    // either changes.
                    TextFacade.text(this.result.getUsername(), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Result result = this.result;
                    // Same output as case 1, so a change to the speed-accuracy format needs making
                    // in both branches.
                    TextFacade.text(result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as case 3 and the default branch.
                    TextFacade.text(TimeFormat.formatTime(this.result.getTime(), composer, 0), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as case 4, including its extra non-zero arguments.
                    TextFacade.text(this.result.getUsername(), null, AppColors.color(AppColor.TextTyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Result result = this.result;
                    // Example: a label resolving to "Words" with speed 60 and accuracy 98 gives
                    // "Words: 60 wpm - 98%". The label is resolved first and then concatenated,
                    // and the whole line uses AppColor.TextUntyped.
                    TextFacade.text(StringResources_androidKt.stringResource(ResultTypes.labelRes(result.getType()), composer, 0) + ": " + result.getSpeed() + " wpm - " + result.getAccuracy() + "%", null, AppColors.color(AppColor.TextUntyped, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same untinted language icon as case 2.
                    ImageKt.Image(PainterResources_androidKt.painterResource(Languages.iconRes(this.result.getLang()), composer, 0), "", null, null, null, 0.0f, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Handles negative kinds and kind 10 and above by showing the formatted time,
                    // as cases 3 and 6 do.
                    TextFacade.text(TimeFormat.formatTime(this.result.getTime(), composer, 0), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
