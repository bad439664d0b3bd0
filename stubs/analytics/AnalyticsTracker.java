// Stands in for the marketing and push SDK's reports manager of an instance (the SDK is not
// served): the parts that it is built from, the instance's stored attributes (the unique id among
// them) and its device-info switch; it has no server, so starting it and sending logs do nothing.
package analytics;

import java.util.List;

import attributes.AttributeEntity;
import buffer.EventBuffer;
import deviceinfo.DeviceInfoProvider;
import sdk.SdkInstance;
import storage.InstanceRepository;

public final class AnalyticsTracker {
    public final EventBuffer eventBuffer;
    public final DeviceInfoProvider deviceInfoProvider;
    public final SdkInstance sdkInstance;
    /** The instance's attribute store. */
    public final InstanceRepository dao;

    public AnalyticsTracker(EventBuffer eventBuffer, DeviceInfoProvider deviceInfoProvider, SdkInstance sdkInstance) {
        this.eventBuffer = eventBuffer;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sdkInstance = sdkInstance;
        this.dao = deviceInfoProvider.repository;
    }

    public AttributeEntity getAttributeEntity(String name) {
        return dao.getAttribute(name);
    }

    /** The id that the app set for the user (ComponentProvider.setUniqueId), null before that. */
    public String getUniqueId() {
        AttributeEntity id = dao.getAttribute("USER_ATTRIBUTE_UNIQUE_ID");
        return id == null ? null : id.value;
    }

    public DeviceInfoProvider getDeviceInfo() {
        return deviceInfoProvider;
    }

    public void start() {
    }

    public void sendLogs(List<?> logs) {
    }
}
