// Stands in for the push SDK's notification permission handler (the SDK is not served); the
// bundled code only builds it, and the permission state is synced by RandomUtils.
package push;

public final class PermissionHandler {
}
