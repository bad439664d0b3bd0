/*
 * Immutable description of one network request: its type, headers, optional JSON body, content
 * type, target URI, timeout, logging and connection flags, interceptors and encryption key.
 * NetworkRequestBuilder.build() creates instances after validating the body and the key. That
 * builder can also be seeded from an existing instance to derive a modified copy. equals, hashCode
 * and toString all cover the same eleven fields in the same order.
 */
package network.request;

import android.net.Uri;

import helpers.StringBuilderFactory;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import model.EncryptionKey;

import org.json.JSONObject;

import app.text.ToStringHelper;

public final class NetworkRequest2 {
    public final String contentType;
    public final boolean shouldCloseConnectionAfterRequest;
    public final int timeOut;
    /**
     * May be null. It is the only reference field the constructor does not null-check, and
     * hashCode maps a null body to 0.
     */
    public final JSONObject requestBody;
    public final EncryptionKey networkDataEncryptionKey;
    /**
     * Request type code; the builder rejects type 1 whenever a body is set.
     */
    public final int requestType;

    public final Map headers;

    public final List interceptors;

    public final boolean shouldAuthenticateRequest;

    public final Uri uri;

    public final boolean shouldLogRequest;

    /**
     * headers, contentType, uri, interceptors and encryptionKey are null-checked before any field
     * is assigned; requestBody is not. The collections are stored as passed, so later changes to
     * the passed map or list show through this object.
     */
    public NetworkRequest2(int requestType, Map headers, JSONObject requestBody, String contentType, Uri uri, int timeOut, boolean shouldLogRequest, List interceptors, EncryptionKey encryptionKey, boolean shouldCloseConnectionAfterRequest, boolean shouldAuthenticateRequest) {
        ParcelHelper.checkNotNullType(requestType, "requestType");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(encryptionKey, "networkDataEncryptionKey");
        this.requestType = requestType;
        this.headers = headers;
        this.requestBody = requestBody;
        this.contentType = contentType;
        this.uri = uri;
        this.timeOut = timeOut;
        this.shouldLogRequest = shouldLogRequest;
        this.interceptors = interceptors;
        this.networkDataEncryptionKey = encryptionKey;
        this.shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest;
        this.shouldAuthenticateRequest = shouldAuthenticateRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequest2)) {
            return false;
        }
        NetworkRequest2 networkRequest2 = (NetworkRequest2) obj;
        // Every field must match. Intrinsics.areEqual is null-safe, which matters for the nullable
        // requestBody.
        if (this.requestType != networkRequest2.requestType || !Intrinsics.areEqual(this.headers, networkRequest2.headers) || !Intrinsics.areEqual(this.requestBody, networkRequest2.requestBody) || !Intrinsics.areEqual(this.contentType, networkRequest2.contentType) || !Intrinsics.areEqual(this.uri, networkRequest2.uri) || this.timeOut != networkRequest2.timeOut || this.shouldLogRequest != networkRequest2.shouldLogRequest || !Intrinsics.areEqual(this.interceptors, networkRequest2.interceptors) || !Intrinsics.areEqual(this.networkDataEncryptionKey, networkRequest2.networkDataEncryptionKey) || this.shouldCloseConnectionAfterRequest != networkRequest2.shouldCloseConnectionAfterRequest || this.shouldAuthenticateRequest != networkRequest2.shouldAuthenticateRequest) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in equals order, so equal requests hash
        // equal. A null body adds 0 and each boolean adds 1 or 0; for example, the final step adds
        // 1 when shouldAuthenticateRequest is true.
        int hash = StringBuilderFactory.hashCodeOf(this.requestType) * 31;
        int hashCode = (hash + this.headers.hashCode()) * 31;
        JSONObject body = this.requestBody;
        int hashCode2 = (ParcelHelper.hashWith(this.contentType, (hashCode + (body == null ? 0 : body.hashCode())) * 31, 31) + this.uri.hashCode()) * 31;
        int hashCode3 = 31 * (((hashCode2 + this.timeOut) * 31) + (this.shouldLogRequest ? 1 : 0));
        int hashCode4 = (this.networkDataEncryptionKey.hashCode() + ((hashCode3 + this.interceptors.hashCode()) * 31)) * 31;
        int hashCode5 = (hashCode4 + (this.shouldCloseConnectionAfterRequest ? 1 : 0)) * 31;
        return hashCode5 + (this.shouldAuthenticateRequest ? 1 : 0);
    }

    @Override
    public final String toString() {
        // requestType is rendered through ParcelHelper.nameOf rather than as the raw int, and the
        // output closes with ')' after the last field.
        StringBuilder sb = new StringBuilder("Request(requestType=");
        sb.append(ParcelHelper.nameOf(this.requestType));
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", requestBody=");
        sb.append(this.requestBody);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", timeOut=");
        sb.append(this.timeOut);
        sb.append(", shouldLogRequest=");
        sb.append(this.shouldLogRequest);
        sb.append(", interceptors=");
        sb.append(this.interceptors);
        sb.append(", networkDataEncryptionKey=");
        sb.append(this.networkDataEncryptionKey);
        sb.append(", shouldCloseConnectionAfterRequest=");
        sb.append(this.shouldCloseConnectionAfterRequest);
        sb.append(", shouldAuthenticateRequest=");
        return ToStringHelper.appendAndClose(sb, this.shouldAuthenticateRequest, ')');
    }
}
