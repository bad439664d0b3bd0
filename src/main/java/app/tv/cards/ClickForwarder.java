/*
 * Routes an event for a slot to the ContentViewModel of one of three presenters, chosen by the
 * kind fixed at construction. Kind 0 casts the owner to ContinueWatchingPresenter, kind 1 casts it
 * to MediaCardPresenter, and any other value casts it to ShowCardPresenter. A null event, or a
 * presenter whose view model is unset, is dropped without a call.
 */
package app.tv.cards;

/** Forwards an item event to the view model of the presenter selected by kind. */
public final class ClickForwarder implements app.dialog.LoginContinuation {
    public final int kind;

    public final androidx.leanback.widget.Presenter owner;

    public ClickForwarder(androidx.leanback.widget.Presenter presenter, int kind) {
        this.kind = kind;
        this.owner = presenter;
    }


    @Override
    public final void dispatchEvent(int slot, app.model.Rank eventId) {
        // The owner must be of the class that matches kind, or the cast throws ClassCastException;
        // the cast runs only after the null check, so a null event never reaches it.
        switch (kind) {
            case 0:
                if (eventId != null) {
                    app.viewmodel.ContentViewModel viewModel = ((ContinueWatchingPresenter) owner).viewModel;
                    if (viewModel != null) {
                        viewModel.handleEvent(slot, eventId);
                    }
                }
                break;
            case 1:
                if (eventId != null) {
                    app.viewmodel.ContentViewModel viewModel = ((MediaCardPresenter) owner).viewModel;
                    if (viewModel != null) {
                        viewModel.handleEvent(slot, eventId);
                    }
                }
                break;

            default:
                if (eventId != null) {
                    app.viewmodel.ContentViewModel viewModel = ((ShowCardPresenter) owner).viewModel;
                    if (viewModel != null) {
                        viewModel.handleEvent(slot, eventId);
                    }
                }
                break;
        }
    }


}
