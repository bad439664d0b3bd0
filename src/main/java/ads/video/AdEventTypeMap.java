/*
 * Fills a table once, at class initialisation, that maps an AdEvent.AdEventType ordinal to a case
 * number from 1 to 13. The table is sized to the enum as loaded at run time, and any type not
 * listed keeps the value 0.
 */
package ads.video;

import com.google.ads.interactivemedia.v3.api.AdEvent;

// Lookup table from AdEventType ordinals to switch case labels.
public abstract class AdEventTypeMap {
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
        int[] mapping = new int[AdEvent.AdEventType.values().length];
        // Each assignment has its own try. A constant missing from the loaded library then raises
        // NoSuchFieldError for that entry only: its slot stays 0 and class initialisation does not
        // fail.
        try {
            // Example: if AD_BREAK_FETCH_ERROR has ordinal k, mapping[k] becomes 1. A type never
            // assigned here, say with ordinal j, reads back 0.
            mapping[AdEvent.AdEventType.AD_BREAK_FETCH_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.SKIPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.LOADED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.PAUSED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.RESUMED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.CLICKED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AdEvent.AdEventType.TAPPED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry is filled. The array is public and mutable, so a write
        // elsewhere changes every later lookup.
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = mapping;
    }
}
