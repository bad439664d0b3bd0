package callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The home activity as a screen hosted by it calls it back when its content is shown; its store
 * holds the view models the screens share.
 */
public interface HostActivityCallbacks extends ViewModelStoreOwner {
}
