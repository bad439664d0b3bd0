/*
 * Forwards subtitle font, size and style choices from the settings callbacks to the player's
 * subtitle layer, and sends a matching analytics event for each one. The two steps are
 * independent: a missing layer still sends the event, and missing analytics still applies the
 * change.
 */
package app.player;

import app.analytics2.AnalyticsTracker;
import settings.SubtitleSettingsCallback;

public final class SubtitleSettingsListener implements SubtitleSettingsCallback, app.keyboard.KeyboardCallback {
    public final PlayerControls controls;

    public SubtitleSettingsListener(PlayerControls playerControls) {
        this.controls = playerControls;
    }

    @Override // settings.SubtitleSettingsCallback
    public void onFontSelected(int index) {
        PlayerControls playerControls = this.controls;
        SubtitleLayer subtitleLayer = playerControls.thumbnailPreview;
        if (subtitleLayer != null) {
            // The font index is passed on unchecked, and applyFont decides what it selects.
            subtitleLayer.applyFont(index);
        }
        AnalyticsTracker analyticsTracker = playerControls.analytics;
        if (analyticsTracker != null) {
            // Each selection sends its own event name through the same defaulted tracker call,
            // differing only in that name.
            AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "player_subtitle_font_click", null, null, 14);
        }
    }

    @Override // settings.SubtitleSettingsCallback
    public void onSizeSelected(int index) {
        PlayerControls playerControls = this.controls;
        SubtitleLayer subtitleLayer = playerControls.thumbnailPreview;
        if (subtitleLayer != null) {
            // index must lie within textSizes. An out-of-range index throws before the event is
            // sent.
            float textSize = subtitleLayer.textSizes[index];
            subtitleLayer.textView.setTextSize(textSize);
        }
        AnalyticsTracker analyticsTracker = playerControls.analytics;
        if (analyticsTracker != null) {
            AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "player_subtitle_size_click", null, null, 14);
        }
    }

    @Override // settings.SubtitleSettingsCallback
    public void onStyleSelected(int index) {
        PlayerControls playerControls = this.controls;
        SubtitleLayer subtitleLayer = playerControls.thumbnailPreview;
        if (subtitleLayer != null) {
            // The style index is likewise passed on unchecked to applyStyle.
            subtitleLayer.applyStyle(index);
        }
        AnalyticsTracker analyticsTracker = playerControls.analytics;
        if (analyticsTracker != null) {
            AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "player_subtitle_style_click", null, null, 14);
        }
    }
}
