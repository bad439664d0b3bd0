/*
 * Timer task that, on each run, pushes the ad player's current progress to every registered
 * VideoAdPlayer callback. It reads the callback list, the current ad and the progress from the
 * shared VideoAdPlayerWithAd. Null-pointer and concurrent-modification failures are handed to a
 * component fetched from FirebaseApp, so they end only the current run.
 */
package ads.video;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.TimerTask;

public final class AdProgressTask extends TimerTask {
    public final VideoAdPlayerWithAd player;

    public AdProgressTask(VideoAdPlayerWithAd videoAdPlayerWithAd) {
        this.player = videoAdPlayerWithAd;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        VideoAdPlayerWithAd videoAdPlayerWithAd = this.player;
        try {
            ListIterator listIterator = videoAdPlayerWithAd.callbacks.listIterator();
            while (listIterator.hasNext()) {
                // Advance on every pass so each callback is visited once.
                VideoAdPlayer.VideoAdPlayerCallback callback = (VideoAdPlayer.VideoAdPlayerCallback) listIterator.next();
                // currentAd is read again for each callback, so if it turns null partway through
                // the loop, the remaining callbacks are skipped on this run.
                AdMediaInfo adMediaInfo = videoAdPlayerWithAd.currentAd;
                if (adMediaInfo != null) {
                    callback.onAdProgress(adMediaInfo, videoAdPlayerWithAd.getAdProgress());
                }
            }
        } catch (NullPointerException e) {
            ed.c_2 crashlytics = (ed.c_2) com.google.firebase.FirebaseApp.getInstance().get(ed.c_2.class);
            if (crashlytics == null) {
                // When the component is absent, this new NullPointerException leaves run() and the
                // original exception is not passed on.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.a(e);
        } catch (ConcurrentModificationException e) {
            ed.c_2 crashlytics = (ed.c_2) com.google.firebase.FirebaseApp.getInstance().get(ed.c_2.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.a(e);
        }
    }
}
