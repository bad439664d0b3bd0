// Stands in for the marketing SDK's analytics part of its remote config (the SDK is not served);
// the bundled remote config only holds and compares it.
package analytics;

public final class AnalyticsConfig {
}
