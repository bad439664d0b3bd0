// Stands in for the player-stats SDK's error (the SDK is not served) that the player reports to
// it: S is the error code, T the error's detail; the message is the error's own.
package com.mux.stats.sdk.muxstats;

public class MuxErrorException extends Exception {
    public final int S;
    public final String T;

    public MuxErrorException(int code, String message, String detail) {
        super(message);
        this.S = code;
        this.T = detail;
    }
}
