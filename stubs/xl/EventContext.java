// Stands in for the video analytics SDK's EventContext (the context an event is raised in), which the bundled player events carry; the
// SDK is not served and its data is not sent anywhere, so it holds nothing.
package xl;

public class EventContext {
}
