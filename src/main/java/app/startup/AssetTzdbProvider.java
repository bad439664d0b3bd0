package app.startup;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import tp.d_2;
import tp.j_2;

public final class AssetTzdbProvider extends j_2 {

    /**
     * This path is resolved inside the app's assets. If the file is absent, a() throws
     * IllegalStateException naming it.
     */
    public final String assetPath = "org/threeten/bp/TZDB.dat";
    public final Context context;

    public AssetTzdbProvider(Context context) {
        this.context = context;
    }

    // Loads the time-zone database from the app's assets and registers it.
    @Override
    public final void a() {
        InputStream is = null;
        d_2 provider;
        try {
            is = context.getAssets().open(assetPath);
            provider = new d_2(is);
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
        // Registration runs only after d_2 was built without error and the stream is closed.
        d_2.c(provider);
    }
}
