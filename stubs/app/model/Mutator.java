// Stands in for the push SDK's parsed notification payload (the SDK is not served), as its push log
// texts read it: d the campaign id, i the notification's add-on features.
package app.model;

import app.config.InAppConfig;

public final class Mutator {
    public final String d;
    public final InAppConfig i;

    public Mutator(String campaignId, InAppConfig addOnFeatures) {
        this.d = campaignId;
        this.i = addOnFeatures;
    }

    @Override
    public String toString() {
        return "(campaignId=" + d + ", addOnFeatures=" + i + ")";
    }
}
