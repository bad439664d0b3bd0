// Stands in for Firebase measurement's EventParams: an event's parameters, kept as a Bundle.
package app.adapters;

import android.os.Bundle;

public final class BundleParams {
    private final Bundle bundle;

    public BundleParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A copy, so the caller can't change these parameters. */
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
