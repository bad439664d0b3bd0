/*
 * Immutable network result that carries one string value in its message field.
 */
package network.request;

public final class ValueResult implements NetworkResult {
    public final String message;

    public ValueResult(String value) {
        this.message = value;
    }
}
