package app.utils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.ContentHelper;
import app.model.MediaTitle;
import app.model.LiveTv;
import app.model.MovieShowInfo;
import app.model.Sport;
import app.model.VideoSong;

/** ContentHelper's helpers under the name the partner page uses. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Tints the icon with a colour resource. */
    public static void setImageTint(AppCompatImageView icon, int colorResId) {
        ContentHelper.tintIcon(icon, colorResId);
    }

    public static float dpToPx(float dp, Context context) {
        return ContentHelper.dpToPx(dp, context);
    }

    /**
     * Opens the detail page of the first title given, as ContentHelper.handleContentClick; bits
     * of defaults mark arguments left at their defaults, which the callers pass as null or false.
     */
    public static void openMovieDetails(Context context, MovieShowInfo movieShowInfo, Sport sport, LiveTv liveTv,
            MediaTitle channel, VideoSong videoSong, String previousPageName, String previousPageData,
            boolean openDirectly, int defaults) {
        ContentHelper.handleContentClick(context, movieShowInfo, sport, liveTv, channel, videoSong, previousPageName,
                previousPageData, openDirectly, false);
    }
}
