// Stands in for the HLS extension of the video analytics SDK's player binding (the SDK is not
// served): the class whose presence the bundled check (pushbase.core.PushLogMessage 23) looks up
// before it reads HLS manifests; it adds nothing of its own.
package hls;

public final class HlsExtension {
    private HlsExtension() {
    }
}
