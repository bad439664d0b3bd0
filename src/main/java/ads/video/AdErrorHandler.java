/*
 * Turns IMA ad errors into a return to content playback for one VideoAdManager. The mode fixed at
 * construction picks the branch: VideoAdManager registers mode 0 on its AdsLoader and mode 1 on
 * the AdsManager it later receives. Any mode other than 0 only calls resumeContent. Mode 0 also
 * zeroes the handler's adCount, and for one specific error code it resumes through MainAdHandler
 * as well.
 */
package ads.video;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    /**
     * Branch selector: 0 takes the loader-error path, and every other value takes the short path.
     */
    public final int mode;

    public final VideoAdManager videoAdManager;

    public AdErrorHandler(VideoAdManager videoAdManager, int mode) {
        this.mode = mode;
        this.videoAdManager = videoAdManager;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        int mode = this.mode;
        VideoAdManager videoAdManager = this.videoAdManager;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(videoAdManager, "this$0");
                Intrinsics.checkNotNullParameter(adErrorEvent, "adError");
                StringBuilder sb = new StringBuilder("player addAdErrorListener ");
                AdError error = adErrorEvent.getError();
                sb.append(error != null ? error.getMessage() : null);
                Intrinsics.checkNotNullParameter(sb.toString(), "value");
                videoAdManager.resumeContent();
                MainAdHandler mainAdHandler = videoAdManager.adHandler;
                // The ad count is reset on every loader error, whatever the code, after content
                // has already resumed.
                mainAdHandler.adCount = 0;
                AdError.AdErrorCode errorCode;
                AdError.AdErrorCode errorCode2;
                AdError error2 = adErrorEvent.getError();
                // Either the error or its code may be null, and the chained checks then leave
                // errorNumber null instead of throwing.
                Integer errorNumber = (error2 == null || (errorCode2 = error2.getErrorCode()) == null) ? null : errorCode2.getErrorNumber();
                AdError error3 = adErrorEvent.getError();
                String errorName = (error3 == null || (errorCode = error3.getErrorCode()) == null) ? null : errorCode.name();
                if (errorName == null) {
                    errorName = "";
                }
                // Both must match, code 1005 together with the name FAILED_TO_REQUEST_ADS. Code
                // 1005 with another name, or a null code, skips the extra resume.
                if (errorNumber != null && errorNumber.intValue() == 1005 && Intrinsics.areEqual(errorName, "FAILED_TO_REQUEST_ADS")) {
                    Intrinsics.checkNotNullParameter("player checkForError " + errorNumber, "value");
                    mainAdHandler.resumeContent();
                }
                AdError error4 = adErrorEvent.getError();
                if (error4 != null) {
                    error4.getMessage();
                }
                if (videoAdManager.adEventCallback != null) {
                    Log.d("MainAdHandler", "onVideoAdError");
                    break;
                }
                break;
            default:
                // Nothing in the event is inspected on this path, so content resumes whatever the
                // error was.
                Intrinsics.checkNotNullParameter(videoAdManager, "this$0");
                Intrinsics.checkNotNullParameter(adErrorEvent, "<anonymous parameter 0>");
                videoAdManager.resumeContent();
                break;
        }
    }
}
