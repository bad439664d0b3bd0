package app.startup;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetTzdbProvider extends ZoneRulesInitializer {

    /**
     * This path is resolved inside the app's assets. If the file is absent, initializeProviders() throws
     * IllegalStateException naming it.
     */
    public final String assetPath = "org/threeten/bp/TZDB.dat";
    public final Context context;

    public AssetTzdbProvider(Context context) {
        this.context = context;
    }

    // Loads the time-zone database from the app's assets and registers it.
    @Override
    protected final void initializeProviders() {
        InputStream is = null;
        TzdbZoneRulesProvider provider;
        try {
            is = context.getAssets().open(assetPath);
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException ex) {
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Registration runs only after the provider was built without error and the stream is closed.
        ZoneRulesProvider.registerProvider(provider);
    }
}
