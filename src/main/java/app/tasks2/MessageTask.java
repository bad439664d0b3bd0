/*
 * Supplies fixed log message strings chosen by an integer index, for callers that want the text
 * only when invoke is called. Shared instances are kept as constants for indices 2 to 22, 27 and
 * 29. Other indices need a new instance made through the public constructor. message maps each
 * index to its text through one switch, and invoke returns that text. An instance holds only its
 * index, so one instance can be reused by any number of callers.
 */
package app.tasks2;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

/**
 * Tasks for logger.
 */
public final class MessageTask extends Lambda implements NullaryFunction
{
    /**
     * Each constant's number is the case it selects in message; indices 0, 1, 23 to 26 and 28 have
     * text in message but no constant here.
     */
    public static final MessageTask   REGISTRATION_NOT_ENABLED = new MessageTask(2);
    public static final MessageTask   JSON_TO_BUNDLE = new MessageTask(3);
    public static final MessageTask   POST_ON_MAIN_THREAD = new MessageTask(4);

    public static final MessageTask   ANDROID_ID = new MessageTask(5);

    public static final MessageTask   FROM_JSON = new MessageTask(6);

    public static final MessageTask   FCM_INIT = new MessageTask(7);

    public static final MessageTask   FCM_BACKGROUND = new MessageTask(8);

    public static final MessageTask   TOKEN_BACKGROUND_A = new MessageTask(9);
    public static final MessageTask   TOKEN_BACKGROUND_B = new MessageTask(10);
    public static final MessageTask   TOKEN_RESULT_FAILED = new MessageTask(11);
    public static final MessageTask   TOKEN_REGISTER_START = new MessageTask(12);
    public static final MessageTask   TOKEN_REGISTER_A = new MessageTask(13);
    public static final MessageTask   TOKEN_REGISTER_B = new MessageTask(14);
    public static final MessageTask   TOKEN_RETRY_SCHEDULE = new MessageTask(15);
    public static final MessageTask   TOKEN_RUN = new MessageTask(16);

    public static final MessageTask   STATS_ADD_ATTRIBUTES = new MessageTask(17);
    public static final MessageTask   STATS_ADD_TEMPLATE_META = new MessageTask(18);
    public static final MessageTask   STATS_CLICK = new MessageTask(19);
    public static final MessageTask   STATS_CLICK_NO_CAMPAIGN = new MessageTask(20);
    public static final MessageTask   STATS_CLICK_B = new MessageTask(21);
    public static final MessageTask   STATS_DISMISSED = new MessageTask(22);

    public static final MessageTask   UTILS_ADD_PAYLOAD_TO_URI = new MessageTask(27);
    /**
     * Index 29 has no case of its own in message and is answered by the default branch.
     */
    public static final MessageTask   DELETE_CACHED_IMAGES = new MessageTask(29);

    /**
     * Selects the text returned by message; it is fixed at construction.
     */
    public final int   index;

    public MessageTask(int index)
    {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.index = index;
    }

    /**
     * Several indices share text: 9 and 10 return the same string, as do 13 and 14, and 19 and 21.
     */
    public final String message()
    {
        switch (index)
        {
            case 2:
                return "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required.";
            case 3:
                return "Core_Utils jsonToBundle() : ";
            case 4:
                return "Core_Utils postOnMainThread() : ";

            case 5:
                return "Core_DeviceUtils getAndroidId()";

            case 6:
                return "Core_Mapper fromJson() : ";

            case 7:
                return "FCM_6.6.0_FcmModuleManager initialiseModule() : Initialising FCM module";
            case 8:
                return "FCM_6.6.0_FcmModuleManager onAppBackground() : ";

            // Indices 9 and 10 fall through to one return.
            case 9:
            case 10:
                return "FCM_6.6.0_TokenRegistrationHandler onAppBackground() : ";
            case 11:
                return "FCM_6.6.0_TokenRegistrationHandler processTokenRegistrationResult() : Task<InstanceIdResult> failed. ";
            case 12:
                return "FCM_6.6.0_TokenRegistrationHandler registerForPush() : Will try to register for push";
            // Indices 13 and 14 fall through to one return.
            case 13:
            case 14:
                return "FCM_6.6.0_TokenRegistrationHandler registerForPush() : ";
            case 15:
                return "FCM_6.6.0_TokenRegistrationHandler scheduleTokenRegistrationRetry() : ";
            case 16:
                return "FCM_6.6.0_TokenRegistrationHandler run() : Will attempt to register for token";

            case 17:
                return "PushBase_7.0.2_StatsTracker addAttributesToProperties() : ";
            case 18:
                return "PushBase_7.0.2_StatsTracker addTemplateMetaToProperties() : ";
            case 19:
                return "PushBase_7.0.2_StatsTracker logNotificationClick() : ";
            case 20:
                return "PushBase_7.0.2_StatsTracker logNotificationClick() : Campaign id not present";
            case 21:
                return "PushBase_7.0.2_StatsTracker logNotificationClick() : ";
            case 22:
                return "PushBase_7.0.2_StatsTracker logNotificationDismissed() : ";
            case 23:
                return "PushBase_7.0.2_StatsTracker logNotificationImpression() : Campaign Id empty";
            case 24:
                return "PushBase_7.0.2_StatsTracker logNotificationImpression() : ";

            case 25:
                return "PushBase_7.0.2_Utils addNotificationToInboxIfRequired() : Will not add notification to inbox. Skip enabled." ;
            case 26:
                return "PushBase_7.0.2_Utils addNotificationToInboxIfRequired() : ";
            case 27:
                return "PushBase_7.0.2_Utils addPayloadToUri() : ";
            case 28:
                return "PushBase_7.0.2_Utils convertBundleToJsonString() : ";
            // Any index without its own case lands here, including 29 and negative or larger
            // values, so message never fails on an unknown index.
            default:
                return "PushBase_7.0.2_Utils deleteCachedImages(): Cannot proceed further campaignId is empty.";

            // Cases 0 and 1 follow the default label, but a switch picks by value, not position,
            // so they still return their own text.
            case 0:
                return "Core_Utils isUserRegistered(): User registration is enabled and user de-registration is in progress.";
            case 1:
                return "Core_Utils isUserRegistered(): User registration is enabled, all checks passed.";
        }
    }

    @Override
    public final Object invoke()
    {
        // Returns the String from message as an Object, as the no-argument function type requires.
        return message();
    }
}
