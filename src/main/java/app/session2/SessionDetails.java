/*
 * Immutable value holder for a single non-null session identifier, whose equality, hash and text
 * form all derive from that string alone.
 */
package app.session2;

import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Passing null throws at construction, so sessionId can be dereferenced without a null
        // check everywhere else in the class.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the string's own hash, which keeps it consistent with equals comparing only
        // sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // For sessionId "abc" this yields SessionDetails(sessionId=abc).
        return ToStringHelper.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
