// Stands in for the marketing SDK's result of a network call (the SDK is not served): the type
// that its success and failure results share.
package network.request;

public interface NetworkResult {
}
