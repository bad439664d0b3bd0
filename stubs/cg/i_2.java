// Stands in for Kotlin stdlib helpers merged under this name: i(closeable, cause) is
// kotlin.io.closeFinally and d0() is the collections' throwIndexOverflow; q is the AWS SDK's
// Credentials(...) factory.
package cg;

import java.io.Closeable;

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class i_2 {
    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Credentials of an access key and its secret (the session token and expiry may be null). */
    public static Credentials q(String accessKeyId, String secretAccessKey, String sessionToken, String providerName, Object expiration, int defaults) {
        return Credentials.Companion.invoke(accessKeyId, secretAccessKey, sessionToken, (aws.smithy.kotlin.runtime.time.Instant) expiration, providerName, aws.smithy.kotlin.runtime.collections.AttributesKt.emptyAttributes());
    }
}
