/*
 * Builds log text for DeviceIdHandler lazily as a zero-argument Kotlin function. invoke delegates
 * to buildMessage, which prefixes the handler's tag to a fixed suffix chosen by caseId.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

public final class DeviceIdLogSupplier extends Lambda implements Function0 {

    public final int caseId;

    public final DeviceIdHandler instance;

    public DeviceIdLogSupplier(DeviceIdHandler handler, int caseId) {
        // Arity 0 passed to Kotlin's Lambda base, matching Function0.
        super(0);
        this.caseId = caseId;
        this.instance = handler;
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
        DeviceIdHandler instance = this.instance;

        // Id 0 gives the device-id start message. Every other id gives the getCurrentUserId()
        // prefix, including the 2 that DeviceIdHandler passes on failure.
        switch (caseId) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " getDeviceId(): will get the device id.");
            default:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " getCurrentUserId(): ");
        }
    }
}
