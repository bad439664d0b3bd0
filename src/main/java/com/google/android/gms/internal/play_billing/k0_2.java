package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.di2.AppPackageHelper;
import app.prefs.SharedPrefs;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The app's preference store: one SharedPreferences file read and written through static calls,
 * objects kept as Gson JSON. Before the application context exists there is no file, and every
 * call gives its fallback (q and j give null).
 */
public class k0_2 {

    static final String FILE = "app_prefs";

    public static SharedPreferences q() {
        AppPackageHelper helper = AppPackageHelper.getInstance();
        Context context = helper != null ? helper.context : null;
        return context != null ? context.getSharedPreferences(FILE, Context.MODE_PRIVATE) : null;
    }

    static SharedPrefs prefs() {
        return new SharedPrefs(q());
    }

    public static SharedPreferences.Editor j() {
        SharedPreferences preferences = q();
        return preferences != null ? preferences.edit() : null;
    }

    public static String o(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static String getPref(String key, String fallback) {
        return o(key, fallback);
    }

    public static boolean p(String key, boolean fallback) {
        return prefs().getBoolean(key, fallback);
    }

    public static int m(int fallback, String key) {
        return prefs().getInt(fallback, key);
    }

    public static long n(String key) {
        return prefs().getLong(key);
    }

    /** A null value removes the key, as the player's and profile's resets pass it. */
    public static void A(String key, String value) {
        SharedPreferences.Editor editor = j();
        if (editor != null) editor.putString(key, value).apply();
    }

    public static void B(String key, boolean value) {
        prefs().putBoolean(key, value);
    }

    public static void y(int value, String key) {
        prefs().putInt(value, key);
    }

    public static void z(String key, long value) {
        prefs().putLong(key, value);
    }

    /** Stores value as JSON under key. */
    public static void x(Object value, String key) {
        prefs().putString(key, new Gson().toJson(value));
    }

    /** Reads the JSON stored under key as type, or null when there is none. */
    public static <T> T l(Class<T> type, String key) {
        String json = o(key, null);
        return json != null ? new Gson().fromJson(json, type) : null;
    }

    /** The view-model factory of a Hilt activity: its view models come from the app's graph. */
    public static ViewModelProvider.Factory g(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** The view-model factory of a Hilt fragment. */
    public static ViewModelProvider.Factory k(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
