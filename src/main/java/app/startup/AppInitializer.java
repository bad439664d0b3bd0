package app.startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

public abstract class AppInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    // Registers the asset-backed time-zone rules initializer once per process.
    public static void initialize(Application app) {
        // getAndSet makes this run once per process. A repeat call returns here, even if the first
        // call later threw.
        if (initialized.getAndSet(true)) {
            return;
        }
        AssetTzdbProvider provider = new AssetTzdbProvider(app);
        // Registration has to happen before the rules are first used. After that, this throws.
        ZoneRulesInitializer.setInitializer(provider);
    }
}
