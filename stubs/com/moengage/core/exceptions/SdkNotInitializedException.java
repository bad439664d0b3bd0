// Stands in for the marketing SDK's exception for a call made before the SDK has an app id (the SDK
// is not served).
package com.moengage.core.exceptions;

public class SdkNotInitializedException extends Exception {
    public SdkNotInitializedException(String detailMessage) {
        super(detailMessage);
    }
}
