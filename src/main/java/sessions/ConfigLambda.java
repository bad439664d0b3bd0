/*
 * Packs thirty one-argument functions into one class: the constructor fixes caseIndex and invoke
 * switches on it, so each shared instance built in the static block is one fixed function. Indices
 * 0 and 11 to 22 return Unit, 1 and 2 log a DataStore corruption, 3 tunes a Remote Config settings
 * builder, 4 to 9 print a channel number, 10, 23 and 24 print a byte in hex, 25 builds a TrackKey,
 * 26 to 28 pass through or filter their input, and 29 returns its argument. handleCorruption
 * switches on the index again to choose its log text.
 */
package sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import app.model.DthChannelNo;
import player.TrackKey;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConfigLambda CAST_TO_DISPATCHER;
    public static final ConfigLambda CAST_TO_JOB;
    public static final ConfigLambda CHANNEL_NUMBER_FIVE;
    public static final ConfigLambda CHANNEL_NUMBER_FOUR;
    public static final ConfigLambda CHANNEL_NUMBER_ONE;
    public static final ConfigLambda CHANNEL_NUMBER_SIX;
    public static final ConfigLambda CHANNEL_NUMBER_THREE;
    public static final ConfigLambda CHANNEL_NUMBER_TWO;
    public static final ConfigLambda CORRUPTION_SESSIONS_HANDLER;
    public static final ConfigLambda CORRUPTION_SETTINGS_HANDLER;
    public static final ConfigLambda HEX_BYTE_FORMATTER;
    public static final ConfigLambda HEX_BYTE_THREE;
    public static final ConfigLambda HEX_BYTE_TWO;
    public static final ConfigLambda IGNORE_BOOLEAN_FOUR;
    public static final ConfigLambda IGNORE_BOOLEAN_ONE;
    public static final ConfigLambda IGNORE_BOOLEAN_THREE;
    public static final ConfigLambda IGNORE_BOOLEAN_TWO;
    public static final ConfigLambda IGNORE_MOVIE_SHOWS;
    public static final ConfigLambda IGNORE_LAST;
    public static final ConfigLambda IGNORE_LIST;
    public static final ConfigLambda IGNORE_GENRES;
    public static final ConfigLambda IGNORE_ONE_SHOT_FOUR;
    public static final ConfigLambda IGNORE_ONE_SHOT_ONE;
    public static final ConfigLambda IGNORE_ONE_SHOT_THREE;
    public static final ConfigLambda IGNORE_ONE_SHOT_TWO;
    public static final ConfigLambda IGNORE_RANK;
    public static final ConfigLambda LINE_IDENTITY;
    public static final ConfigLambda REMOTE_CONFIG_SETTINGS;
    public static final ConfigLambda TRACK_FORMAT_MAPPER;
    public static final ConfigLambda UNIT_RESULT;
    /**
     * Set once in the constructor and never changed; any value below 0 or above 28 makes invoke
     * hand back its argument unchanged.
     */
    public final int caseIndex;

    /**
     * Formats the byte as two lowercase hex digits; for a Byte, %x reads the value as unsigned, so
     * 10 gives "0a" and -1 gives "ff". The three branches differ only in the text of their null
     * check.
     */
    public final CharSequence formatByte(byte value) {
        switch (this.caseIndex) {
            case 10: {
                String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                return s;
            }
            case 23: {
                String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");
                return s;
            }
            default: {
                String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");
                return s;
            }
        }
    }

    /**
     * Returns String.valueOf of getChannelNumber(); all branches are the same, and a null channel
     * fails the null check with an exception before the getter runs.
     */
    public final String formatChannelNumber(DthChannelNo it) {
        switch (this.caseIndex) {
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return String.valueOf(it.getChannelNumber());
        }
    }

    /**
     * Logs a DataStore corruption with the current process name and returns empty preferences.
     * Case 1 logs under the sessions tag and message; every other index, including 2, uses the
     * settings ones.
     */
    public final androidx.datastore.preferences.core.Preferences handleCorruption(CorruptionException ex) {
        int i = this.caseIndex;
        String processName = "";
        switch (i) {
            case 1: {
                // A null exception throws here, before anything is logged.
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder builder = new StringBuilder("CorruptionException in sessions DataStore in ");
                // API 33 and up asks Process for the process name, and 28 to 32 ask Application.
                // Older releases, or a null result, fall back to ProcessUtils. If that is also null,
                // the name stays empty and the message ends in " in .".
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    processName = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                } else {
                    String name;
                    if (sdkInt < 28 || (name = Application.getProcessName()) == null) {
                        name = com.google.android.gms.common.util.ProcessUtils.getMyProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                // Log.w records ex with its stack trace; a process named "tv:sync" gives a message
                // ending "in sessions DataStore in tv:sync.".
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex);
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            default: {
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
                // Same process-name lookup as case 1, so a change to either branch has to be made
                // in both.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    processName = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                } else {
                    String name;
                    if (sdkInt < 28 || (name = Application.getProcessName()) == null) {
                        name = com.google.android.gms.common.util.ProcessUtils.getMyProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex);
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared result for branches that act only by side effect or ignore their input.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.caseIndex;
        switch (i) {
            // Index 0, like 11 to 22, discards p0 whatever its type, null included.
            case 0:
                return unit;
            // Both corruption indices go through handleCorruption, which picks the sessions or
            // settings log by index; a p0 of another type throws ClassCastException at the cast.
            case 1:
                return handleCorruption((CorruptionException) p0);
            case 2:
                return handleCorruption((CorruptionException) p0);
            // Mutates the builder it is given, setting the minimum fetch interval to 3600 seconds
            // (one hour), and returns Unit.
            case 3: {
                com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder) p0;
                Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
                remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
                return unit;
            }
            // Six indices share one channel-number branch; an argument that is not a DthChannelNo
            // throws ClassCastException at the cast.
            case 4:
                return formatChannelNumber((DthChannelNo) p0);
            case 5:
                return formatChannelNumber((DthChannelNo) p0);
            case 6:
                return formatChannelNumber((DthChannelNo) p0);
            case 7:
                return formatChannelNumber((DthChannelNo) p0);
            case 8:
                return formatChannelNumber((DthChannelNo) p0);
            case 9:
                return formatChannelNumber((DthChannelNo) p0);
            // Narrows any Number to its low eight bits first: 300 becomes 44, printed as "2c".
            case 10:
                return formatByte(((Number) p0).byteValue());
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            // Same hex branch as index 10.
            case 23:
                return formatByte(((Number) p0).byteValue());
            case 24:
                return formatByte(((Number) p0).byteValue());
            case 25: {
                androidx.media3.common.Format trackFormat = (androidx.media3.common.Format) p0;
                Intrinsics.checkNotNullParameter(trackFormat, "trackFormat");
                // Copies five Format fields and joins them with underscores into key: width 1920,
                // height 1080, bitrate 5000000, codecs "avc1.640028" and frame rate 25.0 give
                // "1920_1080_5000000_avc1.640028_25.0"; a null codecs prints as "null".
                TrackKey trackKey = new TrackKey();
                trackKey.bitrate = trackFormat.bitrate;
                trackKey.width = trackFormat.width;
                trackKey.height = trackFormat.height;
                trackKey.codecs = trackFormat.codecs;
                trackKey.frameRate = trackFormat.frameRate;
                trackKey.key = trackKey.width + "_" + trackKey.height + "_" + trackKey.bitrate + "_" + trackKey.codecs + "_" + trackKey.frameRate;
                return trackKey;
            }
            // Identity after a null check, so a null line throws instead of passing through.
            case 26: {
                String line = (String) p0;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            // Returns the element only when it is a CoroutineDispatcher and null otherwise; a null
            // element also gives null because instanceof is false.
            case 27: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p0;
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            }
            // Same test, keeping only a Job.
            case 28: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p0;
                return element instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) element : null;
            }
            // Reached by index 29 and by any index outside 0 to 28: returns p0 as it is, null
            // included.
            default:
                return p0;
        }
    }

    /**
     * super(1) gives the lambda an arity of one; caseIndex is its only state, so two instances
     * with the same index behave alike.
     */
    public ConfigLambda(int i) {
        super(1);
        this.caseIndex = i;
    }

    static {
        // Builds one instance per index from 0 to 29 at class initialization; a field's index is
        // its place in this sequence, not in the declaration list above.
        ConfigLambda configLambda = new ConfigLambda(0);
        UNIT_RESULT = configLambda;
        ConfigLambda configLambda2 = new ConfigLambda(1);
        CORRUPTION_SESSIONS_HANDLER = configLambda2;
        ConfigLambda configLambda3 = new ConfigLambda(2);
        CORRUPTION_SETTINGS_HANDLER = configLambda3;
        ConfigLambda configLambda4 = new ConfigLambda(3);
        REMOTE_CONFIG_SETTINGS = configLambda4;
        ConfigLambda configLambda5 = new ConfigLambda(4);
        CHANNEL_NUMBER_ONE = configLambda5;
        ConfigLambda configLambda6 = new ConfigLambda(5);
        CHANNEL_NUMBER_TWO = configLambda6;
        ConfigLambda configLambda7 = new ConfigLambda(6);
        CHANNEL_NUMBER_THREE = configLambda7;
        ConfigLambda configLambda8 = new ConfigLambda(7);
        CHANNEL_NUMBER_FOUR = configLambda8;
        ConfigLambda configLambda9 = new ConfigLambda(8);
        CHANNEL_NUMBER_FIVE = configLambda9;
        ConfigLambda configLambda10 = new ConfigLambda(9);
        CHANNEL_NUMBER_SIX = configLambda10;
        ConfigLambda configLambda11 = new ConfigLambda(10);
        HEX_BYTE_FORMATTER = configLambda11;
        ConfigLambda configLambda12 = new ConfigLambda(11);
        IGNORE_RANK = configLambda12;
        ConfigLambda configLambda13 = new ConfigLambda(12);
        IGNORE_GENRES = configLambda13;
        ConfigLambda configLambda14 = new ConfigLambda(13);
        IGNORE_ONE_SHOT_ONE = configLambda14;
        ConfigLambda configLambda15 = new ConfigLambda(14);
        IGNORE_ONE_SHOT_TWO = configLambda15;
        ConfigLambda configLambda16 = new ConfigLambda(15);
        IGNORE_ONE_SHOT_THREE = configLambda16;
        ConfigLambda configLambda17 = new ConfigLambda(16);
        IGNORE_ONE_SHOT_FOUR = configLambda17;
        ConfigLambda configLambda18 = new ConfigLambda(17);
        IGNORE_BOOLEAN_ONE = configLambda18;
        ConfigLambda configLambda19 = new ConfigLambda(18);
        IGNORE_MOVIE_SHOWS = configLambda19;
        ConfigLambda configLambda20 = new ConfigLambda(19);
        IGNORE_BOOLEAN_TWO = configLambda20;
        ConfigLambda configLambda21 = new ConfigLambda(20);
        IGNORE_BOOLEAN_THREE = configLambda21;
        ConfigLambda configLambda22 = new ConfigLambda(21);
        IGNORE_LIST = configLambda22;
        ConfigLambda configLambda23 = new ConfigLambda(22);
        IGNORE_BOOLEAN_FOUR = configLambda23;
        ConfigLambda configLambda24 = new ConfigLambda(23);
        HEX_BYTE_TWO = configLambda24;
        ConfigLambda configLambda25 = new ConfigLambda(24);
        HEX_BYTE_THREE = configLambda25;
        ConfigLambda configLambda26 = new ConfigLambda(25);
        TRACK_FORMAT_MAPPER = configLambda26;
        ConfigLambda configLambda27 = new ConfigLambda(26);
        LINE_IDENTITY = configLambda27;
        ConfigLambda configLambda28 = new ConfigLambda(27);
        CAST_TO_DISPATCHER = configLambda28;
        ConfigLambda configLambda29 = new ConfigLambda(28);
        CAST_TO_JOB = configLambda29;
        // IGNORE_LAST gets index 29, for which invoke has no case, so it returns its argument
        // rather than Unit.
        ConfigLambda configLambda30 = new ConfigLambda(29);
        IGNORE_LAST = configLambda30;
    }

    // Functions that ignore their value, under the names the live TV guide's screens observe with;
    // declared after the block above, so they are set once it has run.
    public static final ConfigLambda IGNORE_RG_TWO = IGNORE_ONE_SHOT_TWO;
    /**
     * These aliases are the same objects as indices 14, 15 and 16, all inside the Unit range 11 to
     * 22, so == between an alias and its original is true.
     */
    public static final ConfigLambda IGNORE_RG_THREE = IGNORE_ONE_SHOT_THREE;
    public static final ConfigLambda IGNORE_RG_FOUR = IGNORE_ONE_SHOT_FOUR;
}
