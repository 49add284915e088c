/*
 * Renders one small element chosen by kind, built from a single int value: a 1-based "#n" rank
 * text, a tinted icon, or text from a string resource. Cases 0, 1 and any kind other than 2, 3 or
 * 4 produce the same rank text. Case 2 treats value as a drawable id, and cases 3 and 4 treat it
 * as a string resource id. Every branch first applies the same skip check and returns Unit.
 */
package app.screens;

import androidx.compose.ui.graphics.ColorFilterFacade;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import androidx.compose.material3.TextFacade;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

public final class LabelContent implements Function2 {
    /**
     * Chooses the branch in invoke. Negative kinds and kinds above 4 use the rank-text fallback.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a zero-based position for the rank branches, a drawable id for
     * 2, or a string resource id for 3 and 4.
     */
    public final int value;

    /**
     * The argument order is value, then kind, which is the reverse of the field order.
     */
    public LabelContent(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed = 6 (low bits 2) with a skipping composer skips,
                // while changed = 1 always draws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Adds 1 to value, so position 0 shows as "#1" and position 9 as "#10". The
                    // text is colored with AppColor.Text.
                    TextFacade.text("#" + (this.value + 1), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Gives the same output as case 0, so a change to the rank format needs making
                    // in every rank branch.
                    TextFacade.text("#" + (this.value + 1), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // painterResource requires value to be a valid drawable id; an id of another
                    // type fails when this branch draws.
                    Painter painter = PainterResources_androidKt.painterResource(this.value, composer, 0);
                    long tint = AppColors.color(AppColor.NavTitle, composer, 0);
                    // value must be a drawable id; the icon is tinted with AppColor.NavTitle.
                    ImageKt.Image(painter, "", null, null, null, 0.0f, ColorFilterFacade.tint(tint), composer, 48, 60);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the rank branches, no theme color is looked up here, and the trailing
                    // int differs to match.
                    TextFacade.text(StringResources_androidKt.stringResource(this.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 3, so either kind shows the string for the given resource
                    // id.
                    TextFacade.text(StringResources_androidKt.stringResource(this.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Handles negative kinds and kind 5 and above, giving the same rank text as
                    // cases 0 and 1.
                    TextFacade.text("#" + (this.value + 1), null, AppColors.color(AppColor.Text, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
