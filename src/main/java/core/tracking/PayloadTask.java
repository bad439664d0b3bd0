/*
 * Runnable with two jobs, chosen by the constructor used. The DataManager constructor sets kind 0
 * and tracks a device attribute. The SdkInstance constructor sets kind 1 and deletes a folder
 * under the DataManager's base path, named through a Mutator built from the Bundle. In kind 0,
 * forceUpdate bypasses the unchanged-value check; in kind 1, it makes an enabled config skip
 * deletion. Each branch's main work sits in a try that logs any Throwable.
 */
package core.tracking;

import android.content.Context;
import android.os.Bundle;

import app.core.InstanceManager;
import app.core.SdkComponentProvider;
import app.tasks2.MessageTask;
import app.util.DataManager;

import helpers.Preconditions;

import repository.AnalyticsTracker;

import handlers.AttributeLogTask;
import handlers.AttributeResultTask;
import handlers.TrackingHandler;

import config.InAppConfig;

import org.json.JSONObject;

import pushbase.core.PushLogMessage;
import pushbase.core.UtilsLog;

import storage.AttributeEntity;

import java.io.File;
import java.io.IOException;

import parsers.Mutator;

import logging.Logger2;
import logging.SdkLogger;

import model.DeviceAttribute;
import model.EventRecord;
import sdk.SdkInstance;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadTask implements Runnable {
    public final int kind;
    public final Context context;
    /**
     * Holds a DataManager for kind 0 and an SdkInstance for kind 1; payload holds a
     * DeviceAttribute or a Bundle to match.
     */
    public final Object target;
    public final Object payload;
    public final boolean forceUpdate;

    public PayloadTask(DataManager owner, Context context, DeviceAttribute attribute, boolean forceUpdate) {
        this.kind = 0;
        this.target = owner;
        this.context = context;
        this.payload = attribute;
        this.forceUpdate = forceUpdate;
    }

    public PayloadTask(Context context, SdkInstance sdkInstance, Bundle bundle, boolean forceUpdate) {
        this.kind = 1;
        this.context = context;
        this.target = sdkInstance;
        this.payload = bundle;
        this.forceUpdate = forceUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        boolean forceUpdate = this.forceUpdate;
        Object sdkInstanceObj = this.payload;
        Object owner = this.target;
        switch (kind) {
            case 0:
                // These casts depend on kind matching the constructor that set target and payload,
                // and they run before the try, so a mismatch escapes run.
                DataManager manager = (DataManager) owner;
                DeviceAttribute attribute = (DeviceAttribute) sdkInstanceObj;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(attribute, "$attribute");
                TrackingHandler handler = (TrackingHandler) manager.helper;
                SdkInstance sdkInstance = handler.sdkInstance;
                String name = attribute.name;
                Object value = attribute.value;
                try {
                    Logger2.log(sdkInstance.logger, 0, new AttributeLogTask(0, handler, attribute, forceUpdate), 3);
                    // Only attributes whose type is 4 are tracked, and only while
                    // Preconditions.isEnabled holds; anything else ends the task silently.
                    if (Preconditions.isEnabled(context, sdkInstance) && attribute.type == 4) {
                        boolean isSupported = false;
                        if ((value instanceof String) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Double) || (value instanceof Float) || (value instanceof Boolean)) {
                            isSupported = true;
                        }
                        // A null value fails every instanceof test, so it also stops here, which
                        // keeps value.toString() below from being called on null.
                        if (!isSupported) {
                            return;
                        }
                        AttributeEntity entity = new AttributeEntity(name, value.toString());
                        String entityName = entity.name;
                        AnalyticsTracker tracker = SdkComponentProvider.getTokenManager(context, sdkInstance);
                        AttributeEntity storedEntity = tracker.getAttributeEntity(entityName);
                        boolean shouldTrack = true;
                        // Skips tracking when a stored entity has the same name and the same
                        // string value. For example, stored "42" and a new Integer 42 compare
                        // equal after toString. When forceUpdate is true, the attribute is always
                        // tracked.
                        if (!forceUpdate && storedEntity != null && Intrinsics.areEqual(entityName, storedEntity.name) && Intrinsics.areEqual(entity.value, storedEntity.value)) {
                            shouldTrack = false;
                        }
                        if (!shouldTrack) {
                            Logger2.log(sdkInstance.logger, 0, new AttributeResultTask(handler, 0), 3);
                            return;
                        }
                        Logger2.log(sdkInstance.logger, 0, new AttributeResultTask(handler, 1), 3);
                        JSONObject attributeObj = new JSONObject();
                        attributeObj.put(name, value);
                        // The event is sent before the entity is inserted. If sendEvent throws,
                        // the catch runs and nothing is stored, so a later call with the same
                        // value is tracked again.
                        Preconditions.sendEvent(context, new EventRecord("EVENT_ACTION_DEVICE_ATTRIBUTE", attributeObj), sdkInstance);
                        tracker.dao.insert(entity);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    sdkInstance.logger.log(1, e, new AttributeResultTask(handler, 2));
                    return;
                }
            default:
                SdkInstance instance = (SdkInstance) owner;
                Bundle payload = (Bundle) sdkInstanceObj;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(instance, "$sdkInstance");
                SdkLogger logger = instance.logger;
                Intrinsics.checkNotNullParameter(payload, "$payload");
                try {
                    Logger2.log(logger, 0, new UtilsLog(forceUpdate, payload, 0), 3);
                    Mutator mutator = new InstanceManager(instance, 1).createMutator(payload);
                    String folder = (String) mutator.folder;
                    // When StringsKt.isBlank holds for the folder, nothing is deleted.
                    if (StringsKt.isBlank(folder)) {
                        Logger2.log(logger, 0, MessageTask.DELETE_CACHED_IMAGES, 3);
                        return;
                    }
                    // An enabled config together with forceUpdate stops deletion; if either is
                    // false, the folder is deleted when it exists.
                    if (((InAppConfig) mutator.config).enabled) {
                        if (forceUpdate) {
                            Logger2.log(logger, 0, PushLogMessage.deletionNotRequired, 3);
                            return;
                        }
                    }
                    DataManager dataManager = new DataManager(context, instance);
                    if (dataManager.directoryExists(folder)) {
                        Intrinsics.checkNotNullParameter(folder, "folder");
                        File baseDir = new File((String) dataManager.table + "/");
                        File file = new File((String) dataManager.table + "/" + folder);
                        if (!isWithinDirectory(baseDir, file)) {
                            return;
                        }
                        DataManager.deleteRecursively(file);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    logger.log(1, e, PushLogMessage.deleteCachedImagesError);
                    return;
                }
        }
    }

    /**
     * Resolves both paths canonically, so ".." segments and links are followed first, then
     * requires the file to sit strictly inside the base. With base /cache/img, folder "../x"
     * resolves to /cache/x and returns false. Folder "." equals the base's length and also returns
     * false. Folder "a" gives /cache/img/a and returns true. getCanonicalPath can throw
     * IOException, which the caller's catch logs.
     */
    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        // Appending the separator stops a sibling such as /cache/imgx from matching the prefix
        // /cache/img.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath) && filePath.length() > basePath.length();
    }
}
