/*
 * Shared function objects that, when invoked, return a log message or a small value chosen by
 * their index. Indexes 0 to 21 yield text from logMessage, 22 a new EventRegistry, 23 whether the
 * HLS extension class loads, and 24 and 25 a freshly compiled regex for DATA-ID or VALUE
 * attributes. Any other index goes through trailers. Most of the messages end with a colon and a
 * space.
 */
package pushbase.core;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import app.util5.DebugLog;
import sdk.event.EventRegistry;
import app.functions.NullaryFunction;
import hls.HlsExtension;
import okhttp3.Headers;
import kotlin.jvm.internal.Lambda;

public final class PushLogMessage extends Lambda implements NullaryFunction {

    /**
     * Each constant is created once when the class loads; index is final and nothing else is read,
     * so a constant behaves the same on every call.
     */
    public static final PushLogMessage deletionNotRequired = new PushLogMessage(0);
    public static final PushLogMessage deleteCachedImagesError = new PushLogMessage(1);
    public static final PushLogMessage deleteCachedImagesAsyncError = new PushLogMessage(2);
    public static final PushLogMessage getActionsFromBundleError = new PushLogMessage(3);
    public static final PushLogMessage notifyTokenAvailableFirstError = new PushLogMessage(4);
    public static final PushLogMessage notifyTokenAvailableSecondError = new PushLogMessage(5);
    public static final PushLogMessage checkPermissionStateError = new PushLogMessage(7);
    public static final PushLogMessage updateNotificationPermissionError = new PushLogMessage(8);
    public static final PushLogMessage trackStatusChangeEventLog = new PushLogMessage(9);
    public static final PushLogMessage trackingStatusChangeEvent = new PushLogMessage(10);
    public static final PushLogMessage trackStatusChangeEventError = new PushLogMessage(11);
    public static final PushLogMessage updatingPermissionState = new PushLogMessage(12);
    public static final PushLogMessage updatePermissionStateError = new PushLogMessage(13);
    public static final PushLogMessage notifyListenersError = new PushLogMessage(14);
    public static final PushLogMessage permissionDeniedFirstError = new PushLogMessage(15);
    public static final PushLogMessage permissionDeniedSecondError = new PushLogMessage(16);
    public static final PushLogMessage permissionGrantedFirstError = new PushLogMessage(17);
    public static final PushLogMessage permissionGrantedSecondError = new PushLogMessage(18);
    public static final PushLogMessage updateAcrossInstancesError = new PushLogMessage(19);
    public static final PushLogMessage richNotificationModuleNotFound = new PushLogMessage(20);
    /**
     * From index 22 on, invoke returns an object rather than a message.
     */
    public static final PushLogMessage eventRegistryFactory = new PushLogMessage(22);
    public static final PushLogMessage hlsExtensionCheck = new PushLogMessage(23);
    public static final PushLogMessage dataIdPattern = new PushLogMessage(24);
    public static final PushLogMessage valuePattern = new PushLogMessage(25);
    public static final PushLogMessage trailersFactory = new PushLogMessage(26);
    public static final PushLogMessage trailersUnavailable = new PushLogMessage(27);
    public static final PushLogMessage noTrailers = new PushLogMessage(28);
    /**
     * Chooses the branch in logMessage, invoke and trailers; it is set once by the constructor.
     */
    public final int index;

    /**
     * super(0) gives the lambda an arity of zero, matching the no-argument invoke.
     */
    public PushLogMessage(int i) {
        super(0);
        this.index = i;
    }

    // Only index 26 supplies trailers; the others throw.
    public final Headers trailers() {
        switch (this.index) {
            case 26:
                // Headers.EMPTY holds no fields, so the caller gets an empty set rather than null.
                return Headers.EMPTY;
            case 27:
                throw new IllegalStateException("trailers not available".toString());
            default:
                throw new IllegalStateException("trailers not available".toString());
        }
    }

    public final String logMessage() {
        // Indexes that share a method also share one text: 4 and 5, 15 and 16, and 17 and 18. Any
        // unlisted index, such as 21 or a negative one, takes the last message, which is the only
        // one without the class prefix.
        switch (this.index) {
            case 0:
                return "PushBase_7.0.2_Utils deleteCachedImages(): Deletion not required for persistent push notification clicked.";
            case 1:
                return "PushBase_7.0.2_Utils deleteCachedImages() : ";
            case 2:
                return "PushBase_7.0.2_Utils deleteCachedImagesAsync() : ";
            case 3:
                return "PushBase_7.0.2_Utils getActionsFromBundle() : ";
            case 4:
            case 5:
                return "PushBase_7.0.2_Utils notifyTokenAvailable() : ";
            case 6:
                return "PushBase_7.0.2_Utils scaleLandscapeBitmap() : ";
            case 7:
                return "PushBase_7.0.2_PermissionHandler checkNotificationPermissionState(): ";
            case 8:
                return "PushBase_7.0.2_PermissionHandler updateNotificationPermission() : ";
            case 9:
                return "PushBase_7.0.2_PermissionHandler trackNotificationStatusChangeEvent(): ";
            case 10:
                return "PushBase_7.0.2_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event.";
            case 11:
                return "PushBase_7.0.2_PermissionHandler trackNotificationStatusChangeEvent() : ";
            case 12:
                return "PushBase_7.0.2_PermissionHandler updatePermissionStateIfRequired(): Updating state.";
            case 13:
                return "PushBase_7.0.2_PermissionHandler updatePermissionStateIfRequired() : ";
            case 14:
                return "PushBase_7.0.2_PermissionHandler notifyListeners() : ";
            case 15:
            case 16:
                return "PushBase_7.0.2_PermissionHandler onPermissionDenied() : ";
            case 17:
            case 18:
                return "PushBase_7.0.2_PermissionHandler onPermissionGranted() : ";
            case 19:
                return "PushBase_7.0.2_PermissionHandler updatePermissionStateAcrossInstances() : ";
            case 20:
                return "PushBase_7.0.2_RichNotificationManager loadHandler() : RichNotification module not found.";
            // Through invoke, only index 21 reaches here, because invoke never calls logMessage
            // for 22 or above.
            default:
                return " onMessageReceived() : onCreateNotification is not called. Client has overridden and customised the display will not add rich content.";
        }
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        // Results differ in type by index (String, EventRegistry, Boolean, Pattern or Headers), so
        // the return type is Object and callers must cast to the type their index yields.
        int i = this.index;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return logMessage();
            case 22:
                // A new registry is built on each call, so two callers never receive the same
                // object from this.
                return new EventRegistry();
            case 23:
                {
                    boolean available;
                    try {
                        // Class.forName loads and initialises the class by name. If the class is
                        // absent, even the class literal fails with NoClassDefFoundError, and a
                        // failing static initialiser raises ExceptionInInitializerError; both are
                        // LinkageErrors caught below.
                        String canonicalName = HlsExtension.class.getCanonicalName();
                        Intrinsics.checkNotNull(canonicalName);
                        Class.forName(canonicalName);
                        available = true;
                    } catch (ClassNotFoundException | LinkageError e) {
                        // A missing extension is only logged at debug level and reported as false,
                        // so the caller carries on.
                        DebugLog.debug("isHlsExtensionAvailable", "HLS extension not found. Some features may not work");
                        available = false;
                    }
                    // Boxed to Boolean because invoke returns Object.
                    return available;
                }
            case 24:
                {
                    Pattern pattern;
                    // i is 24 here, so only the first branch can run.
                    switch (i) {
                        case 24:
                            // The group stops at the first closing quote. For
                            // DATA-ID="a",X="b",Y group 1 is a. A new Pattern is compiled on
                            // every call.
                            pattern = Pattern.compile("DATA-ID=\"([^\"]*)\"");
                            break;
                        default:
                            // The group stops at the first closing quote. For VALUE="v",X="y"
                            // group 1 is v.
                            pattern = Pattern.compile("VALUE=\"([^\"]*)\"");
                            break;
                    }
                    return pattern;
                }
            case 25:
                {
                    Pattern pattern;
                    // i is 25 here, so the default branch builds the VALUE pattern, compiled anew
                    // on every call.
                    switch (i) {
                        case 24:
                            pattern = Pattern.compile("DATA-ID=\"([^\"]*)\"");
                            break;
                        default:
                            pattern = Pattern.compile("VALUE=\"([^\"]*)\"");
                            break;
                    }
                    return pattern;
                }
            // invoke returns Headers only for index 26; for 27, 28 and any other index the
            // IllegalStateException from trailers propagates to the caller.
            case 26:
                return trailers();
            case 27:
                return trailers();
            default:
                return trailers();
        }
    }
}
