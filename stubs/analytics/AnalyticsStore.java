// Stands in for the marketing and push SDK's analytics state of an instance (the SDK is not
// served); the bundled code only builds it.
package analytics;

public final class AnalyticsStore {
}
