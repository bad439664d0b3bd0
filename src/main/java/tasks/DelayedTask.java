package tasks;

import app.tv.cards.GeneralWidget;
import app.viewmodel.ContentViewModel;

/**
 * A card's focus step run shortly after the focus change, by kind: 3 the post-expiry renewal
 * banner took focus, which has no title to preview, so the screen hears that nothing is to be
 * shown behind the rows (event 34, the same as when focus leaves the cards).
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ContentViewModel viewModel = ((GeneralWidget) target).viewModel;
            if (viewModel != null) {
                viewModel.onEvent(34, null);
            }
        }
    }
}
