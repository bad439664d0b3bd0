package app.dialog;

/** What a fragment component injects into RateUsAlreadyDoneDialog (through BaseDialogFragmentWithAnalytics); SubComponent is one. */
public interface UpgradeCardAdapter {
}
