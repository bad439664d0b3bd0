// Stands in for the marketing and push SDK's user-attribute handler (the SDK is not served): saves
// an attribute in the instance's repository.
package app.core;

import android.content.Context;

import app.moengage.InstanceProvider;
import attributes.AttributeEntity;
import model.DeviceAttribute;
import sdk.SdkInstance;

public final class AttributeSaver {
    public final SdkInstance sdkInstance;
    public final String tag = "Core_UserAttributeHandler";
    public final String b = tag;

    public AttributeSaver(SdkInstance sdkInstance, int kind) {
        this.sdkInstance = sdkInstance;
    }

    public void save(Context context, DeviceAttribute attribute) {
        InstanceProvider.getInstance(context, sdkInstance).storeAttribute(new AttributeEntity(attribute.name, String.valueOf(attribute.value)));
    }
}
