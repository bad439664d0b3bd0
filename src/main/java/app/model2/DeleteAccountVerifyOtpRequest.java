/*
 * Carries an OTP and an optional PreviewOption feedback, both as Gson-named fields and as a
 * Parcelable; equals, hashCode and toString cover both fields, so two requests with the same otp
 * and equal feedback compare equal.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import app.model.PreviewOption;

import com.google.gson.annotations.SerializedName;

public final class DeleteAccountVerifyOtpRequest implements Parcelable {
    @SerializedName("otp")
    private final String otp;
    @SerializedName("feedback")
    private final PreviewOption feedback;


    public DeleteAccountVerifyOtpRequest(String str, PreviewOption previewOption) {
        this.otp = str;
        this.feedback = previewOption;
    }

    public static final Parcelable.Creator<DeleteAccountVerifyOtpRequest> CREATOR = new ParcelCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.otp);
        PreviewOption previewOption = this.feedback;
        // A leading 0 or 1 marks whether feedback follows, so the reader must check this int
        // before reading a PreviewOption; without it a null feedback could not be told apart from
        // a written one.
        if (previewOption == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            previewOption.writeToParcel(parcel, flags);
        }
    }



    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DeleteAccountVerifyOtpRequest)) {
            return false;
        } else {
            DeleteAccountVerifyOtpRequest deleteAccountVerifyOtpRequest = (DeleteAccountVerifyOtpRequest) object;
            if (!Intrinsics.areEqual(this.otp, deleteAccountVerifyOtpRequest.otp)) {
                return false;
            }
            return Intrinsics.areEqual(this.feedback, deleteAccountVerifyOtpRequest.feedback);
        }
    }

    @Override
    public final int hashCode() {

        String string = this.otp;
        int i = 0;
        // A null field counts as 0; for example otp "12" hashes to 1569, giving 1569 * 31 = 48639
        // before feedback's hash is added.
        int hashCode = (string == null ? 0 : string.hashCode()) * 31;
        PreviewOption previewOption = this.feedback;
        if (previewOption != null) {
            i = previewOption.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "DeleteAccountVerifyOTPRequest(otp=" + this.otp + ", feedback=" + this.feedback + ')';
    }

}
