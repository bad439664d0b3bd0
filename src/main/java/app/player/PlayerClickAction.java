/*
 * Zero-argument action bound to a VideoPlayerActivity; its mode picks what a button or dialog
 * choice does to the player screen. invoke runs execute for every mode, and execute's switch
 * decides the effect. Mode 0 records the opened content and reloads the live TV status and the
 * video source, 7 and 14 retry, 8 and 15 return home, and 10 and 17 report an issue and close.
 * Mode 18 only reloads the source, and any other mode finishes the activity. The retry, home and
 * report branches first log a player event with the current video's type, title and provider, each
 * null when no video is set.
 */
package app.player;

import android.content.Intent;
import android.widget.RelativeLayout;

import app.coroutines.job.CommonUtils;
import app.functions.NullaryFunction;
import app.model.Video;
import kotlin.jvm.internal.Intrinsics;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.util.StringUtils;

public final class PlayerClickAction extends Lambda implements NullaryFunction {
    public final int mode;
    public final VideoPlayerActivity activity;
    public PlayerClickAction(VideoPlayerActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
    public final void execute() {
        // Reused as the provider-name argument; each logging branch assigns it before use and
        // leaves it null when no video is set.
        String none = null;
        switch (mode) {
            case 0:
                Video contentItem = activity.videoItem;
                // Each type check reads activity.videoItem again and passes null when it is
                // absent; content that is neither show nor movie stores no key.
                if (StringUtils.equalsIgnoreCase("show", contentItem != null ? contentItem.getContentType() : null, true)) {
                    Video contentItem2 = activity.videoItem;
                    // Shows are recorded by show id and movies by FenviVan id, each under its own
                    // key.
                    com.google.android.gms.internal.play_billing.k0_2.A("last_opened_adult_dialog_for_show", contentItem2 != null ? contentItem2.getShow_id() : null);
                }
                Video contentItem3 = activity.videoItem;
                if (StringUtils.equalsIgnoreCase("movie", contentItem3 != null ? contentItem3.getContentType() : null, true)) {
                    Video contentItem4 = activity.videoItem;
                    com.google.android.gms.internal.play_billing.k0_2.A("last_opened_adult_dialog_for_movie", contentItem4 != null ? contentItem4.getFenviVanId() : none);
                }
                // Both loads run whatever the content type is.
                activity.loadLiveTvStatus();
                activity.loadVideoSource();
                return;
            case 7:
                // The flag is set before logging and reloading, so the reload runs with
                // isInitialized already true.
                activity.isInitialized = true;
                Video contentItem10 = activity.videoItem;
                String contentType = contentItem10 != null ? contentItem10.getContentType() : null;
                Video contentItem11 = activity.videoItem;
                String title = contentItem11 != null ? contentItem11.getTitle() : null;
                Video contentItem12 = activity.videoItem;
                none = contentItem12 != null ? contentItem12.getProviderName() : none;
                activity.logPlayerEvent("retry_click_player", contentType, title, none);
                activity.loadVideoSource();
                return;
            case 8:
                Video contentItem5 = activity.videoItem;
                String contentType6 = contentItem5 != null ? contentItem5.getContentType() : null;
                Video contentItem6 = activity.videoItem;
                String title6 = contentItem6 != null ? contentItem6.getTitle() : null;
                Video contentItem7 = activity.videoItem;
                none = contentItem7 != null ? contentItem7.getProviderName() : none;
                activity.logPlayerEvent("reload_click_player", contentType6, title6, none);
                Intent intent = new Intent(activity, TvNewHomeActivity.class);
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return;
            case 10:
                Video contentItem13 = activity.videoItem;
                String contentType2 = contentItem13 != null ? contentItem13.getContentType() : null;
                Video contentItem14 = activity.videoItem;
                String title2 = contentItem14 != null ? contentItem14.getTitle() : null;
                Video contentItem15 = activity.videoItem;
                none = contentItem15 != null ? contentItem15.getProviderName() : none;
                // Modes 10 and 17 run the same steps: log the report click, show a toast, then
                // finish.
                activity.logPlayerEvent("report_issue_click_player", contentType2, title2, none);
                CommonUtils.showToast(activity, activity.getString(R.string.we_will_look_into_the_issue_and_resolve_it_at_the_earliest));
                activity.finish();
                return;
            case 14:
                // Mode 14 is a full restart: unlike mode 7, it also drops the active dialog and
                // rebuilds the player helper before loading the source again.
                activity.isInitialized = true;
                Video contentItem16 = activity.videoItem;
                String contentType3 = contentItem16 != null ? contentItem16.getContentType() : null;
                Video contentItem17 = activity.videoItem;
                String title3 = contentItem17 != null ? contentItem17.getTitle() : null;
                Video contentItem18 = activity.videoItem;
                none = contentItem18 != null ? contentItem18.getProviderName() : none;
                activity.logPlayerEvent("retry_click_player", contentType3, title3, none);
                activity.activeDialog = null;
                // playbackPosition below is read after this call, so it comes from the helper that
                // initPlayerHelper installs.
                activity.releasePlayerHelper();
                activity.initPlayerHelper();
                android.support.v4.media.d_2 binding = activity.binding;
                // binding must be set here; if it was not, Kotlin's uninitialized-property
                // exception stops the method before anything reloads. Otherwise a view held in the
                // binding is made visible.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) binding.i).setVisibility(0);
                PlayerControls playerControls = activity.playerControls;
                if (playerControls != null) {
                    playerControls.hideSkipControls();
                }
                Video contentItem19 = activity.videoItem;
                if (contentItem19 != null) {
                    Number progressInSec = contentItem19.getProgressInSec();
                    // The stored progress only moves forward. The position is divided by 1000 to
                    // compare with progressInSec. Example: stored 30 and position 45500 give 45,
                    // and 30 < 45, so progress becomes 45. With no helper the position stays 0 and
                    // nothing changes, and a null stored progress stays null.
                    long j = 0;
                    if (progressInSec != null) {
                        long longValue = progressInSec.longValue();
                        VideoPlayerImpl playbackHelper = activity.playbackHelper;
                        if (playbackHelper != null) {
                            j = playbackHelper.playbackPosition;
                        }
                        long j2 = j / 1000;
                        if (longValue < j2) {
                            Video contentItem20 = activity.videoItem;
                            if (contentItem20 != null) {
                                contentItem20.setProgressInSec(Long.valueOf(j2));
                            }
                        }
                    }
                }
                // The source load comes last, so anything it reads from the video sees the updated
                // progress.
                activity.loadVideoSource();
                return;
            case 15:
                Video contentItem21 = activity.videoItem;
                String contentType4 = contentItem21 != null ? contentItem21.getContentType() : null;
                Video contentItem22 = activity.videoItem;
                String title4 = contentItem22 != null ? contentItem22.getTitle() : null;
                Video contentItem23 = activity.videoItem;
                none = contentItem23 != null ? contentItem23.getProviderName() : none;
                activity.logPlayerEvent("reload_click_player", contentType4, title4, none);
                Intent intent5 = new Intent(activity, TvNewHomeActivity.class);
                intent5.setFlags(268468224);
                activity.startActivity(intent5);
                return;
            case 17:
                Video contentItem24 = activity.videoItem;
                String contentType5 = contentItem24 != null ? contentItem24.getContentType() : null;
                Video contentItem25 = activity.videoItem;
                String title5 = contentItem25 != null ? contentItem25.getTitle() : null;
                Video contentItem26 = activity.videoItem;
                none = contentItem26 != null ? contentItem26.getProviderName() : none;
                activity.logPlayerEvent("report_issue_click_player", contentType5, title5, none);
                CommonUtils.showToast(activity, activity.getString(R.string.we_will_look_into_the_issue_and_resolve_it_at_the_earliest));
                activity.finish();
                return;
            case 18:
                // Mode 18 reloads the source without logging or touching isInitialized.
                activity.loadVideoSource();
                return;
            default:
                // Every mode without its own case, including 13 used by PlayerCallback's error
                // dialog, only finishes the activity.
                activity.finish();
                return;
        }
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: execute(); return unit;
            case 1: execute(); return unit;
            case 2: execute(); return unit;
            case 3: execute(); return unit;
            case 4: execute(); return unit;
            case 5: execute(); return unit;
            case 6: execute(); return unit;
            case 7: execute(); return unit;
            case 8: execute(); return unit;
            case 9: execute(); return unit;
            case 10: execute(); return unit;
            case 11: execute(); return unit;
            case 12: execute(); return unit;
            case 13: execute(); return unit;
            case 14: execute(); return unit;
            case 15: execute(); return unit;
            case 16: execute(); return unit;
            case 17: execute(); return unit;
            case 18: execute(); return unit;
            case 19: execute(); return unit;
            case 20: execute(); return unit;
            default: execute(); return unit;
        }
    }
}
