package app.dialog;

import app.livetv.ViewModelStoreProvider;

/** The owner's view model store, under the name the dialogs and screens build it by. */
public final class ViewModelStoreOwnerProvider extends ViewModelStoreProvider {
    public ViewModelStoreOwnerProvider(kotlin.Lazy owner, int variant) {
        super(owner, variant);
    }
}
