// Stands in for the marketing SDK's data centre choice (the SDK is not served).
package region;

public enum DataRegion {
    DATA_CENTER_1
}
