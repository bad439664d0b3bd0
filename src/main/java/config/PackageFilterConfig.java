/*
 * Represents package filtering that the only constructor leaves disabled, with an immutable empty
 * whitelist.
 */
package config;

import java.util.Collections;
import java.util.Set;

import app.util.CollectionUtils;

import app.text.ToStringHelper;

public final class PackageFilterConfig {
    public final boolean isPackageFilteringEnabled;
    public final Set whitelistedPackages;

    public PackageFilterConfig() {
        Set whitelistedPackages = Collections.emptySet();
        this.isPackageFilteringEnabled = false;
        this.whitelistedPackages = whitelistedPackages;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(isPackageFilteringEnabled=");
        sb2.append(this.isPackageFilteringEnabled);
        sb2.append(", whitelistedPackages=");
        // The whitelist is rendered as the text CollectionUtils.joinToString returns for it, not
        // through the set's own toString.
        return ToStringHelper.endWithString(sb2, CollectionUtils.joinToString(this.whitelistedPackages, null, null, null, null, 63), ')');
    }
}
