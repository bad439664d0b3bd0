// Stands in for the marketing and push SDK's per-instance cache (the SDK is not served); the
// bundled code only builds it.
package media;

public final class MediaStore {
}
