// Stands in for the marketing SDK's cards configuration (the SDK is not served): no cards here.
package config;

public final class CardConfig {
    @Override
    public String toString() {
        return "(cardsDisabled=true)";
    }
}
