/*
 * Event holding an integer error code and message; getType always reports "internalerror".
 */
package sdk.event;

import app.coroutines.job.CommonUtils;

public final class InternalErrorEvent extends CommonUtils {
  public final int errorCode;
  public final String message;

  public InternalErrorEvent(int code, String message) {
    this.errorCode = code;
    this.message = message;
  }

  @Override
  public String getType() {
    return "internalerror";
  }
}
