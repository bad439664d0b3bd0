package ui;

import app.analytics.AnalyticsHelper;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

/**
 * Base for NewWatchlistFragment: it wraps the context like every injected fragment and fills
 * analyticsHelper once, on first attach.
 */
public abstract class BaseFragment extends InjectedFragment {

    @Override
    public final void inject() {
        // Both attach paths call inject(), so the flag keeps the helper from being fetched twice.
        if (!injected) {
            injected = true;
            ((NewWatchlistFragment) this).analyticsHelper =
                    (AnalyticsHelper) ((SubComponent) generatedComponent()).app.analyticsHelperProvider.get();
        }
    }
}
