// Stands in for Firebase Sessions' SessionSubscriber.Name (the library is not in this build): the
// name a subscriber registers under.
package app.session2;

public enum SubscriberKey {
    CRASHLYTICS,
    PERFORMANCE
}
