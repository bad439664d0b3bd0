// Stands in for the PAL SDK's platform signal collector (the SDK is not served): collects the
// device signals of an ad request on the given executor.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public interface PlatformSignalCollector {
    Task collectSignals(Context context, ExecutorService service);
}
