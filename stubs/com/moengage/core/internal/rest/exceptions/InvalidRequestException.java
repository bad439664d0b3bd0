// Stands in for the marketing SDK's error for a request that may not be built as given (the SDK
// is not served).
package com.moengage.core.internal.rest.exceptions;

public class InvalidRequestException extends Exception {
    public InvalidRequestException() {
        super();
    }
}
