/*
 * Reacts to progress values pushed by LiveData. On SUCCESS it resets the typing view model's
 * progress to NONE and sets the game view model's completed state to true, and it ignores every
 * other value. Both variant branches behave the same.
 */
package app.typing;

import app.game.GameViewModel;

import com.ralletix.easythumb.service.remote.Progress;

public final class ProgressObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final TypingViewModel viewModel;
    public final GameViewModel gameViewModel;

    public ProgressObserver(TypingViewModel viewModel, GameViewModel gameViewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.gameViewModel = gameViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // Any non-Progress value fails this cast. A null value passes the cast and matches neither
        // branch.
        Progress progress = (Progress) value;
        switch (variant) {
            case 0:
                if (progress == Progress.SUCCESS) {
                    // Setting NONE inside the callback sends NONE back to observers. This class
                    // ignores NONE, so no further updates follow.
                    this.viewModel.progress.setValue(Progress.NONE);
                    this.gameViewModel.completed.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (progress == Progress.SUCCESS) {
                    this.viewModel.progress.setValue(Progress.NONE);
                    this.gameViewModel.completed.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
