/*
 * Decides whether algorithmic darkening is available: support depends only on the platform API
 * level. Enablement starts from the base spec's answer and, below API 29, also requires the
 * current WebView package to report a major version of at least 105.
 */
package app.measurement;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.web.WebViewPackages;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureSpec {

    /**
     * Anchored at the start of the input, so only a leading run of digits counts: "110.0.5481"
     * yields 110, while "beta 110" yields no match and disables the feature.
     */
    public final Pattern VERSION_PATTERN = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        PackageInfo packageInfo = null;


        boolean superIsEnabled = super.isEnabled();
        if(superIsEnabled) {
            // At API 29 and above, the base result is returned unchanged.
            if(Build.VERSION.SDK_INT < 29) {
                int packagesMarker = WebViewPackages.marker;
                if (Build.VERSION.SDK_INT >= 26) {
                	packageInfo = PackageInfoReader.getCurrentPackage();
				} else {
					// A reflection failure leaves packageInfo null, which the check below turns
					// into false.
					try { packageInfo = WebViewPackages.loadCurrentPackage(); }
					catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
						   | NoSuchMethodException ex) {
						// lookup failed; treated as unavailable below
					}
				}
				if (packageInfo == null) {
                    return false;
                }
                // On these API levels the package's leading major version must be at least 105.
                Matcher matcher = this.VERSION_PATTERN.matcher(packageInfo.versionName);
                // For "104.2" the parsed 104 fails the threshold; for "105" it passes.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return superIsEnabled;
    }

    
}
