/*
 * Immutable network result that carries a single message string.
 */
package network.request;

public final class MessageResult implements NetworkResult {
    public final String message;

    public MessageResult(int i, String message) {
        this.message = message;
    }
}
