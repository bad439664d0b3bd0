/*
 * Static helpers that work independently of each other. One pins a widget's edges to its container
 * inside a constraint solver. Others check a permission with special handling for notifications
 * before API 33, list the running processes that share the app's uid, and load a ColorStateList
 * through a shared cache. One returns the current offset date-time with a fallback to the platform
 * time zone. Three act on SdkInstance objects: storing an entry and notifying other instances,
 * refreshing a push token, and tracking or suppressing an event.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import app.callbacks.FragmentCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.SdkComponentProvider;
import app.core.SdkInstanceRegistry;
import app.entry.LogEntry;
import logging.Logger2;
import app.notifications.FetchContinuation;
import app.params.ParcelHelper;
import sdk.SdkInstance;
import app.session.CoreRunnable;
import app.session.CoreStorage;
import app.solver.FocusListener;
import app.solver.OrdinalHelper;
import tasks.SyncTask;
import app.tasks.ColorStateListEntry;
import app.tasks.ColorStateListFallback;
import app.tasks.ColorStateListParser;
import app.tasks.FontLoader;
import app.tasks.ResourcesKey;
import app.time.DateTimeStamp;
import app.time.EpochTime;
import app.time.TimeSource;
import app.time.TimeSources;
import app.time.TimeZoneId;
import app.time.UtcOffset;
import app.token.TokenRegistrar;
import app.token.TokenTask;
import app.tv.cards.CallbackRunnable;
import app.util.DataManager;
import app.util.EventParams;
import app.validation.Validation;
import app.widgets.AccountFragment;
import app.widgets.ConstraintAnchor;
import app.widgets.LayoutContainer;

import coroutine.ProcessInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.threeten.bp.DateTimeException;

public abstract class ResourceUtils {
    public static final byte[] digitTableA = {48, 49, 53, 0};
    public static final byte[] digitTableB = {48, 49, 48, 0};
    public static final byte[] digitTableC = {48, 48, 57, 0};
    public static final byte[] digitTableD = {48, 48, 53, 0};
    public static final byte[] digitTableE = {48, 48, 49, 0};
    public static final byte[] digitTableF = {48, 48, 49, 0};
    public static final byte[] digitTableG = {48, 48, 50, 0};
    public static final boolean[] flagsBuffer = new boolean[3];

    /**
     * For each axis where the container's behaviour is not 2 and the widget's is 4, it fixes both
     * edges as equalities in the solver. The size is the span between them, raised to the minimum
     * when smaller. Example: container width 500, left margin 10 and right margin 20 give edges at
     * 10 and 480 and width 470. A minWidth of 500 would set the width to 500 while the edge
     * equalities stay at 10 and 480.
     */
    public static void resolveWrapSize(LayoutContainer layoutContainer, FocusListener linearSystem, AccountFragment accountFragment) {
        int[] containerBehaviors = layoutContainer.dimensionBehaviors;
        // An axis this method does not pin keeps -1, while a pinned axis is set to 2.
        accountFragment.horizontalResolution = -1;
        accountFragment.verticalResolution = -1;
        int[] widgetBehaviors = accountFragment.dimensionBehaviors;
        if (containerBehaviors[0] != 2 && widgetBehaviors[0] == 4) {
            ConstraintAnchor leftAnchor = accountFragment.leftAnchor;
            int xR = leftAnchor.margin;
            int width = layoutContainer.getWidth() - accountFragment.rightAnchor.margin;
            leftAnchor.solverVariable = linearSystem.getVariable(leftAnchor);
            accountFragment.rightAnchor.solverVariable = linearSystem.getVariable(accountFragment.rightAnchor);
            linearSystem.addEquality(accountFragment.leftAnchor.solverVariable, xR);
            linearSystem.addEquality(accountFragment.rightAnchor.solverVariable, width);
            accountFragment.horizontalResolution = 2;
            accountFragment.leftMargin = xR;
            int resolvedWidth = width - xR;
            accountFragment.width = resolvedWidth;
            int minWidth = accountFragment.minWidth;
            if (resolvedWidth < minWidth) {
                accountFragment.width = minWidth;
            }
        }
        if (layoutContainer.dimensionBehaviors[1] != 2 && widgetBehaviors[1] == 4) {
            ConstraintAnchor topAnchor = accountFragment.topAnchor;
            int yR = topAnchor.margin;
            int height = layoutContainer.getHeight() - accountFragment.bottomAnchor.margin;
            topAnchor.solverVariable = linearSystem.getVariable(topAnchor);
            accountFragment.bottomAnchor.solverVariable = linearSystem.getVariable(accountFragment.bottomAnchor);
            linearSystem.addEquality(accountFragment.topAnchor.solverVariable, yR);
            linearSystem.addEquality(accountFragment.bottomAnchor.solverVariable, height);
            // The baseline is pinned at the top margin plus its offset, for example 30 + 12 = 42,
            // whenever the offset is positive or visibility equals 8.
            if (accountFragment.baselineOffset > 0 || accountFragment.visibility == 8) {
                ConstraintAnchor baselineAnchor = accountFragment.baselineAnchor;
                baselineAnchor.solverVariable = linearSystem.getVariable(baselineAnchor);
                linearSystem.addEquality(accountFragment.baselineAnchor.solverVariable, yR + accountFragment.baselineOffset);
            }
            accountFragment.verticalResolution = 2;
            accountFragment.topMargin = yR;
            int resolvedHeight = height - yR;
            accountFragment.height = resolvedHeight;
            int minHeight = accountFragment.minHeight;
            if (resolvedHeight < minHeight) {
                accountFragment.height = minHeight;
            }
        }
    }

    /**
     * Returns 0 when granted and -1 when denied; a null permission throws before any platform
     * call.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // From API 33, and for any other permission at any level, the platform check for this
        // process's pid and uid decides.
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // Before API 33 the notification permission follows the notification settings
        return !new FetchContinuation(context).areNotificationsEnabled() ? -1 : 0;
    }

    /**
     * True only when every bit of flag is set in value. Example: value 6 and flag 4 give true,
     * flag 5 gives false, and flag 0 always gives true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * Returns a ProcessInfo for each running process with this app's uid, holding pid, importance,
     * name and whether the name equals the app's main process name. A missing ActivityManager or a
     * null process list yields an empty list.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : CollectionsKt.toList((Iterable) (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses))) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String name = runningAppProcessInfo.processName;
            // Throws when a matching process reports a null name, before any ProcessInfo is built
            // for it.
            Intrinsics.checkNotNullExpressionValue(name, "runningAppProcessInfo.processName");
            result.add(new ProcessInfo(runningAppProcessInfo.pid, runningAppProcessInfo.importance, name, Intrinsics.areEqual(runningAppProcessInfo.processName, processName)));
        }
        return result;
    }

    /**
     * Checks a cache keyed by Resources and Theme under FontLoader.lock first. A hit counts only
     * when the configuration is equal and the stored theme hash matches, which is 0 for a null
     * theme; otherwise the stale entry is removed. On a miss the value is inflated, and the result
     * is cached only when inflation succeeds. Otherwise loadFallback supplies the list.
     */
    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey key = new ResourcesKey(resources, theme);
        Object objLock = FontLoader.lock;
        ColorStateList colorStateList = null;
        synchronized (objLock) {
            SparseArray sparseArray = (SparseArray) FontLoader.cache.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListEntry colorStateListEntry = (ColorStateListEntry) sparseArray.get(id);
                if (colorStateListEntry != null) {
                    if (colorStateListEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && colorStateListEntry.themeHash == 0) || (theme != null && colorStateListEntry.themeHash == theme.hashCode()))) {
                        colorStateList = colorStateListEntry.colorList;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        ThreadLocal threadLocal = FontLoader.typedValue;
        // Each thread reuses one TypedValue instead of allocating one per call.
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Passing true resolves references, so the type checked below is that of the final value.
        resources.getValue(id, typedValue, true);
        int valueType = typedValue.type;
        ColorStateList colorStateListInflate = null;
        // Plain colour values are not inflated from XML
        if (valueType < 28 || valueType > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                colorStateListInflate = ColorStateListParser.inflate(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateListInflate != null) {
            FontLoader.addToCache(key, id, colorStateListInflate, theme);
            return colorStateListInflate;
        }
        return ColorStateListFallback.loadFallback(resources, id, theme);
    }

    /**
     * Uses the system default clock zone's rules to find the offset at the current instant. If
     * that throws DateTimeException, it builds a fixed-offset zone from the platform default zone
     * instead.
     */
    public static DateTimeStamp currentZonedDateTime() {
        DateTimeStamp offsetDateTime;
        try {
            TimeSource clockSystemDefaultZone = TimeSources.systemDefault();
            EpochTime epochInstant = EpochTime.ofMillis(System.currentTimeMillis());
            UtcOffset offset = clockSystemDefaultZone.zone.rules().offsetAt(epochInstant);
            offsetDateTime = DateTimeStamp.ofEpoch(epochInstant.seconds, epochInstant.nanos, offset);
        } catch (DateTimeException e) {
            // Fall back to a fixed offset taken from the platform time zone
            long jCurrentTimeMillis = System.currentTimeMillis();
            EpochTime epochInstant = EpochTime.ofMillis(jCurrentTimeMillis);
            // getOffset returns milliseconds, so dividing by 1000 gives seconds; for example
            // 19800000 ms becomes 19800 s.
            TimeZoneId zoneId = TimeZoneId.of("", UtcOffset.ofSeconds(TimeZone.getDefault().getOffset(jCurrentTimeMillis) / 1000));
            Validation.requireNonNull(epochInstant, "instant");
            UtcOffset offset = zoneId.rules().offsetAt(epochInstant);
            offsetDateTime = DateTimeStamp.ofEpoch(epochInstant.seconds, epochInstant.nanos, offset);
        }
        return offsetDateTime;
    }

    /**
     * Stores the entry only in the given instance's core storage. Every registered instance whose
     * appId differs then gets a log task and a queued SyncTask that carries the entry. Registered
     * instances with the same appId, the given one included, are skipped.
     */
    public static void propagateSourceUpdate(Context context, SdkInstance sdkInstance, LogEntry logEntry) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        SdkComponentProvider.getCoreInstance(context, sdkInstance).storeEntry(logEntry);
        Iterator it = SdkInstanceRegistry.instances.values().iterator();
        while (it.hasNext()) {
            SdkInstance otherInstance = (SdkInstance) it.next();
            if (!Intrinsics.areEqual(otherInstance.initConfig.appId, sdkInstance.initConfig.appId)) {
                CoreStorage coreInstance = SdkComponentProvider.getCoreInstance(context, otherInstance);
                Logger2.log(coreInstance.instance.taskScheduler, 0, new CoreRunnable(coreInstance, 15), 3);
                coreInstance.instance.taskQueue.submit(new SyncTask("SOURCE_UPDATE_NOTIFICATION_CLICK", false, new CallbackRunnable(23, coreInstance, logEntry)));
            }
        }
    }

    /**
     * When no sync is running the token is synced at once. Otherwise the request is recorded in a
     * pending flag chosen by the ordinal of token type 1: ordinal 0 sets the primary flag, 1 sets
     * the secondary flag, and any other value sets neither.
     */
    public static void refreshPushToken(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        ParcelHelper.validate(1, "tokenType");
        TokenRegistrar registrar = (TokenRegistrar) SdkComponentProvider.getInstanceHandler(sdkInstance).tokenRegistrar.getValue();
        SdkInstance instance = registrar.sdkInstance;
        Logger2.log(instance.taskScheduler, 0, new TokenTask(registrar, 19), 3);
        if (registrar.isSyncInProgress) {
            // A sync is already running: remember the request for later
            TokenTask pendingTask = new TokenTask(registrar, 20);
            Logger2.log(instance.taskScheduler, 0, pendingTask, 3);
            int ordinal = OrdinalHelper.ordinalOf(1);
            if (ordinal != 0) {
                if (ordinal == 1) {
                    registrar.pendingSecondarySync = true;
                }
            } else {
                registrar.pendingPrimarySync = true;
            }
        } else {
            registrar.syncToken(context);
        }
    }

    public static void dispatchPayload(Context context, EventParams attributes, SdkInstance sdkInstance, String event) {
        // Only context and sdkInstance are checked; event and attributes go unchecked to either
        // branch below.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        DataManager dataManager = SdkComponentProvider.getInstanceHandler(sdkInstance).dataManager;
        // trackAction runs only for events not found in disabledKeys. Any listed event only
        // schedules a log task.
        if (((SdkInstance) dataManager.source).config.remote.disabledKeys.contains(event)) {
            Logger2.log(((SdkInstance) dataManager.source).taskScheduler, 0, new FragmentCallback(19, dataManager, event), 3);
        } else {
            dataManager.trackAction(context, event, attributes);
        }
    }
}
