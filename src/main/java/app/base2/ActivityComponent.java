package app.base2;

/**
 * What an activity component injects into the activities of InjectedActivity's first kind
 * (TimeoutActivity); ViewModelComponent is one.
 */
public interface ActivityComponent {
}
