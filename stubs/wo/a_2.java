// OkHttp's HTTP/2 ErrorCode under the obfuscated name the bundled push-request cancel
// (app.push.NotificationDismissLambda kind 1) names it by.
package wo;

import okhttp3.internal.http2.ErrorCode;

public final class a_2 {
    public static final ErrorCode CANCEL = ErrorCode.CANCEL;

    private a_2() {
    }
}
