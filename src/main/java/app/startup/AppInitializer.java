package app.startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import tp.j_2;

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
        // Registration has to happen before j_2.a is set. After that, this throws.
        if (j_2.a.get()) {
            throw new IllegalStateException("Already initialized");
        }
        AtomicReference initializer = j_2.b;
        boolean set = true;
        // The loop retries only while the slot still reads null. Any other value ends it with set
        // false, which throws below.
        while (!initializer.compareAndSet(null, provider)) {
            if (initializer.get() != null) {
                set = false;
                break;
            }
        }
        if (!set) {
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
        }
    }
}
