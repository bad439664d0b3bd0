/*
 * Mutable Gson body with an email and a cell number; equals, hashCode and toString use both
 * fields, so instances compare by value, and changing a field after putting an instance in a hash
 * set or map changes its hash.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FreeTrialUserDetailsRequestBody {
    @SerializedName("email")
    private String email;
    @SerializedName("cellNumber")
    private String cellNumber;

    /**
     * Both fields start null, and Gson leaves null fields out by default, so a value never set is
     * missing from the JSON.
     */
    public FreeTrialUserDetailsRequestBody() {
        this.email = null;
        this.cellNumber = null;
    }

    public final void setCellNumber(String string) {
        this.cellNumber = string;
    }

    public final void setEmail(String string) {
        this.email = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FreeTrialUserDetailsRequestBody)) {
            return false;
        } else {
            FreeTrialUserDetailsRequestBody freeTrialUserDetailsRequestBody = (FreeTrialUserDetailsRequestBody) object;
            if (!Intrinsics.areEqual(this.email, freeTrialUserDetailsRequestBody.email)) {
                return false;
            }
            return Intrinsics.areEqual(this.cellNumber, freeTrialUserDetailsRequestBody.cellNumber);
        }
    }

    @Override
    public final int hashCode() {
        String string = this.email;
        int hashCode;
        // Each null field contributes 0; with email null and cellNumber "1", the hash is 0 * 31 +
        // 49 = 49.
        if (string == null) {
            hashCode = 0;
        } else {
            hashCode = string.hashCode();
        }

        hashCode *= 31;
        string = this.cellNumber;

        if (string == null) {
            hashCode += 0;
        } else {
            hashCode += string.hashCode();
        }
        return hashCode;
    }


    @Override
    public final String toString() {
        return "FreeTrialUserDetailsRequestBody(email=" + this.email + ", cellNumber=" + this.cellNumber + ')';
    }
}
