package app.plans;

/** What a fragment component injects into PlansFragment; SubComponent is one. */
public interface PlansFragmentInjector {
}
