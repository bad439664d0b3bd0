package app.velsania;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

/** The Hilt base of the release-calendar screen: on attach it injects the screen's analytics tracker, once. */
public abstract class HiltVelsaNiaLiveFragment extends InjectedFragment {
    public boolean trackerInjected = false;

    @Override
    public void inject() {
        super.inject();
        if (!trackerInjected) {
            trackerInjected = true;
            ((VelsaNiaLiveFragment) this).analyticsHelper =
                    (AnalyticsTracker) ((SubComponent) generatedComponent()).appComponent.analyticsTrackerProvider.get();
        }
    }
}
