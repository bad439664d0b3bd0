/*
 * Static wrappers over class-typed Android APIs: reading Parcelable extras from an Intent or
 * Bundle by a fixed key and expected class, building empty PackageInfoFlags, and registering a
 * back callback. The class-typed getParcelable overloads, PackageInfoFlags and
 * OnBackInvokedDispatcher exist only from API 33, so callers must check the SDK level first.
 */
package app.picker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import java.util.ArrayList;

import app.model.MultipleProfilesData;
import app.model.UpgradePlan;
import app.model.Video;
import app.model.VideosTrailers;
import app.model.SubscriptionPlan;

public abstract class ParcelCompat {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // Plain cast: an argument that is not a callback throws ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getSubscriptionPlanExtra(Intent intent) {
        // Returns null when the key is absent or the value is not a SubscriptionPlan; each typed
        // extra getter here behaves the same way.
        return intent.getParcelableExtra("subscription_plan", SubscriptionPlan.class);
    }

    public static Object getVideoExtra(Bundle bundle) {
        return bundle.getParcelable("video", Video.class);
    }

    public static ArrayList getVideoTrailersExtra(Bundle bundle) {
        return bundle.getParcelableArrayList("video_trailers", VideosTrailers.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backdropsCreator) {
        // A positive priority puts this callback ahead of callbacks registered at the default
        // priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backdropsCreator);
    }

    public static Object getUpgradePlanExtra(Intent intent) {
        return intent.getParcelableExtra("upgrade_plan", UpgradePlan.class);
    }

    public static Object getProfileDataExtra(Bundle bundle) {
        return bundle.getParcelable("profile_data", MultipleProfilesData.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getVideoIntentExtra(Intent intent) {
        return intent.getParcelableExtra("video", Video.class);
    }
}
