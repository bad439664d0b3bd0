package app.dialog;

import app.livetv.ViewModelCreationExtrasProvider;

/** The owner's view model creation extras, under the name the dialogs and screens build them by. */
public final class ViewModelCreationExtras extends ViewModelCreationExtrasProvider {
    public ViewModelCreationExtras(kotlin.Lazy owner, int variant) {
        super(owner, variant);
    }
}
