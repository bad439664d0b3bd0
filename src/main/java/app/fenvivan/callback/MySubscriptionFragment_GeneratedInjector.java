package app.fenvivan.callback;

/** What a fragment component injects into MySubscriptionFragment; SubComponent is one. */
public interface MySubscriptionFragment_GeneratedInjector {
}
