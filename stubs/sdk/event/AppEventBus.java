// Stands in for the video analytics SDK's event bus (the SDK is not served; nothing is sent on it).
package sdk.event;

public class AppEventBus {
}
