package app.dialog;

/** What a fragment component injects into NewFeaturesAnimationDialog (through BaseAnalyticsDialogFragmentTwo); SubComponent is one. */
public interface ChannelNumberBinding {
}
