package app.context;

/**
 * The type of the shared no-op helper (AppMenuHelper) that a flow producer is built around
 * (TaskFunction kind 20); it declares nothing of its own.
 */
public interface AutoHideTask {
}
