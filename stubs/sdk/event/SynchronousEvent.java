// Stands in for the video analytics SDK's marker of an event that is sent at once rather than
// batched (the SDK is not served).
package sdk.event;

public interface SynchronousEvent {
}
