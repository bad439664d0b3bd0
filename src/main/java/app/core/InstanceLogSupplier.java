/*
 * Builds registry log lines lazily from an SdkInstance's metadata. The metadata is read when
 * invoke runs, not when the supplier is constructed. Unlike the other suppliers, it uses fixed
 * literal prefixes instead of a tag field.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.SdkInstance;

public final class InstanceLogSupplier extends Lambda implements Function0 {

    public final int caseId;

    public final SdkInstance instance;

    public InstanceLogSupplier(SdkInstance sdkInstance, int caseId) {
        super(0);
        this.caseId = caseId;
        this.instance = sdkInstance;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int caseId = this.caseId;
        SdkInstance sdkInstance = this.instance;

        // Id 0 reports whether the instance is the default, ending in true or false;
        // SdkInstanceRegistry.registerInstance uses this id. Any other id reports the instance id.
        switch (caseId) {
            case 0:
                return "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? " + sdkInstance.instanceMeta.isDefaultInstance;
            default:
                return "Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: " + sdkInstance.instanceMeta.instanceId;
        }
    }

}
