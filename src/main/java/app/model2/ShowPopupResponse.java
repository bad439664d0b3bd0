/*
 * Response telling whether to show a popup, along with eligibility, a message, two flags, a status
 * code and a user id, named for Gson and also Parcelable. Only showPopup has a getter, and equals,
 * hashCode and toString cover all six final fields. The constructor rejects a null message or user
 * id, which hashCode relies on.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShowPopupResponse implements Parcelable {
    @SerializedName("eligibility")
    private final int eligibility;
    @SerializedName("message")
    private final String message;
    @SerializedName("show_popup")
    private final boolean showPopup;
    @SerializedName("status")
    private final boolean status;
    @SerializedName("statusCode")
    private final int statusCode;
    @SerializedName("user_id")
    private final String userId;



    public ShowPopupResponse(int i, String str, boolean z, boolean z2, int i2, String str2) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "user_id");
        this.eligibility = i;
        this.message = str;
        this.showPopup = z;
        this.status = z2;
        this.statusCode = i2;
        this.userId = str2;
    }

    public final boolean getShowPopup() {
        boolean z = this.showPopup;
        return z;
    }
    public static final Parcelable.Creator<ShowPopupResponse> CREATOR = new ParcelCreator(14);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel order follows declaration order: eligibility, message, showPopup and status each
        // as 1 or 0, statusCode, userId.
        parcel.writeInt(this.eligibility);
        parcel.writeString(this.message);
        parcel.writeInt(this.showPopup ? 1 : 0);
        parcel.writeInt(this.status ? 1 : 0);
        parcel.writeInt(this.statusCode);
        parcel.writeString(this.userId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPopupResponse)) {
            return false;
        }
        ShowPopupResponse showPopupResponse = (ShowPopupResponse) obj;
        // Ints and booleans are compared directly and the two strings with null-safe equality,
        // returning false at the first field that differs.
        if (this.eligibility != showPopupResponse.eligibility) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, showPopupResponse.message)) {
            return false;
        }
        if (this.showPopup != showPopupResponse.showPopup) {
            return false;
        }
        if (this.status != showPopupResponse.status) {
            return false;
        }
        if (this.statusCode != showPopupResponse.statusCode) {
            return false;
        }
        return Intrinsics.areEqual( this.userId, showPopupResponse.userId);
    }

    @Override
    public final int hashCode() {
        int a2 = ParcelHelper.combineHash(this.message, this.eligibility * 31, 31);
        // Booleans count as 1 or 0; for example showPopup true and status false add 1 and then 0
        // at their steps, each step multiplying the running total by 31 before the next field is
        // added.
        int i2 = this.showPopup ? 1 : 0;
        int i5 = (((((a2 + i2) * 31) + (this.status ? 1 : 0)) * 31) + this.statusCode) * 31;
        // userId is hashed without a null check because the constructor rejects null.
        return this.userId.hashCode() + i5;
    }

    @Override
    public final String toString() {
        return "ShowPopupResponse(eligibility=" + this.eligibility + ", message=" + this.message + ", show_popup=" + this.showPopup + ", status=" + this.status + ", statusCode=" + this.statusCode + ", user_id=" + this.userId + ')';
    }

}
