// Stands in for the marketing SDK's per-module part of its remote config (the SDK is not served);
// the bundled remote config only holds and compares it.
package configmodel;

public final class ModuleConfig {
}
