package app.analytics3;

/**
 * One of the roles that ContentHelper, a class merged from several, takes on; it declares no
 * members of its own.
 */
public interface AnalyticsComponent {
}
