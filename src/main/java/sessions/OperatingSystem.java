/*
 * Holds an OS family and an optional version string, comparing family by reference and version by
 * value, with a matching hash and text form.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;

public final class OperatingSystem {
    public final aws.smithy.kotlin.runtime.util.OsFamily family;
    public final String version;

    public OperatingSystem(aws.smithy.kotlin.runtime.util.OsFamily family, String version) {
        this.family = family;
        this.version = version;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatingSystem)) {
            return false;
        }
        OperatingSystem operatingSystem = (OperatingSystem) other;
        return this.family == operatingSystem.family && Intrinsics.areEqual(this.version, operatingSystem.version);
    }

    public final int hashCode() {
        // family is dereferenced here, so it has to be non-null; a null version adds 0.
        int iHashCode = this.family.hashCode() * 31;
        String str = this.version;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Hands the builder, the version and the closing parenthesis to qp.b0_2.l to finish the
        // text.
        return qp.b0_2.l(new StringBuilder("OperatingSystem(family=").append(this.family).append(", version="), this.version, ')');
    }
}
