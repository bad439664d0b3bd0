/*
 * Mutable builder for NetworkRequest2. Callers set fields directly or add headers with a(), then
 * call build(). build() checks the request type against the body, and the key settings, before
 * creating the immutable request. A second constructor starts from an existing request and copies
 * its headers and interceptors into fresh mutable collections.
 */
package network.request;

import android.net.Uri;

import app.smithy.engine.SdkStatus;

import com.moengage.core.internal.rest.exceptions.InvalidRequestException;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import model.EncryptionKey;

import org.json.JSONObject;

public final class NetworkRequestBuilder {
    public boolean shouldCloseConnectionAfterRequest;
    public ArrayList interceptors;
    public LinkedHashMap headers;
    public final Uri uri;
    public String contentType;
    public EncryptionKey networkDataEncryptionKey;
    public boolean shouldLogRequest;
    public final int requestType;
    public int timeOut;
    public boolean shouldAuthenticateRequest;
    public JSONObject requestBody;

    /**
     * Defaults are JSON content type, timeout 10, logging on, and empty headers and interceptors.
     * Authentication comes from the global SdkStatus flag, read at construction time.
     */
    public NetworkRequestBuilder(Uri uri, int requestType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ParcelHelper.checkNotNullType(requestType, "requestType");
        this.uri = uri;
        this.requestType = requestType;
        this.headers = new LinkedHashMap();
        this.contentType = "application/json";
        this.timeOut = 10;
        this.shouldLogRequest = true;
        this.interceptors = new ArrayList();
        this.networkDataEncryptionKey = new EncryptionKey("", "", false);
        this.shouldAuthenticateRequest = SdkStatus.authenticationEnabled;
    }

    /**
     * A later put with the same name replaces the earlier value. The LinkedHashMap keeps names in
     * first-insertion order.
     */
    public final void a(String name, String headerValue) {
        Intrinsics.checkNotNullParameter(headerValue, "headerValue");
        Map headers = this.headers;
        headers.put(name, headerValue);
    }

    public final network.request.NetworkRequest2 build() {
        try {
            // Type 1 requests must not carry a body; for example, requestType 1 with any non-null
            // requestBody fails here.
            if (this.requestType == 1 && this.requestBody != null) {
                throw new InvalidRequestException();
            }

            EncryptionKey key = this.networkDataEncryptionKey;
            boolean secure = key.isEnabled;
            // An enabled key needs both its key and its version to be non-empty. A disabled key
            // skips this check.
            if (secure && (key.encryptionKey.length() == 0 || this.networkDataEncryptionKey.version.length() == 0)) {
                throw new InvalidKeyException("Encryption key & version cannot be null.");
            }
            return new NetworkRequest2(this.requestType, this.headers, this.requestBody, this.contentType, this.uri, this.timeOut, this.shouldLogRequest, this.interceptors, this.networkDataEncryptionKey, this.shouldCloseConnectionAfterRequest, this.shouldAuthenticateRequest);
        } catch (Throwable throwable) {
            // Rethrows the original exception unchanged, including the checked
            // InvalidKeyException, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    public NetworkRequestBuilder(NetworkRequest2 request) {
        // Starts from the two-argument defaults, then overwrites fields with those of the given
        // request.
        this(request.uri, request.requestType);
        Intrinsics.checkNotNullParameter(request, "request");
        // These are fresh mutable copies, so headers or interceptors added to this builder leave
        // the source request's collections unchanged.
        this.headers = (LinkedHashMap) MapsKt.toMutableMap(request.headers);
        this.requestBody = request.requestBody;
        this.contentType = request.contentType;
        this.timeOut = request.timeOut;
        this.shouldLogRequest = request.shouldLogRequest;
        this.interceptors = (ArrayList) CollectionsKt.toMutableList(request.interceptors);
        this.networkDataEncryptionKey = request.networkDataEncryptionKey;
        this.shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
