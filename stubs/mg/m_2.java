// Stands in for classes merged under one name: media3's DefaultLoadErrorHandlingPolicy (the class
// itself, as the player hands it to media3) with Util.getUserAgent (L), and the marketing SDK's
// static logger (X with a throwable, Y with the default-argument mask), which hands on to
// logging.Logger2.
package mg;

import android.content.Context;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import logging.Logger2;

public class m_2 extends DefaultLoadErrorHandlingPolicy {
    public static String L(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }

    public static void X(int level, Throwable throwable, Object message) {
        Logger2.logMoEngage(level, throwable, message);
    }

    public static void Y(int level, Object message, int mask) {
        Logger2.logMoEngageWithDefaultLevel(level, message, mask);
    }
}
