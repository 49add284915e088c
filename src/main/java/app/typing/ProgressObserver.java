package app.typing;

import app.game.GameViewModel;

import com.ralletix.easythumb.service.remote.Progress;

/**
 * Both variants behave the same. On SUCCESS, progress is reset to NONE and completed is set to
 * true. Any other state, including null, is ignored.
 */
public final class ProgressObserver implements t6.c_2 {
    public final int variant;
    public final TypingViewModel viewModel;
    public final GameViewModel gameViewModel;

    public ProgressObserver(TypingViewModel viewModel, GameViewModel gameViewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.gameViewModel = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Progress p = (Progress) obj;
        switch (variant) {
            case 0:
                if (p == Progress.SUCCESS) {
                    // Progress is reset before completion is signalled, so the SUCCESS state is
                    // not left in place.
                    this.viewModel.progress.i(Progress.NONE);
                    this.gameViewModel.completed.i(Boolean.TRUE);
                }
                return g6.o_2.a;
            default:
                if (p == Progress.SUCCESS) {
                    this.viewModel.progress.i(Progress.NONE);
                    this.gameViewModel.completed.i(Boolean.TRUE);
                }
                return g6.o_2.a;
        }
    }
}
