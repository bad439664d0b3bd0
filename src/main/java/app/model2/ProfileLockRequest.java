/*
 * Request carrying a PIN and whether the profile is locked, as Gson fields and as a Parcelable;
 * the PIN is null-checked in the constructor and neither field has a setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProfileLockRequest implements Parcelable {
    @SerializedName("pin_value")
    private String pinValue;
    @SerializedName("is_profile_locked")
    private boolean isProfileLocked;


    public ProfileLockRequest(String pinValue, boolean isProfileLocked) {
        Intrinsics.checkNotNullParameter(pinValue, "pinValue");
        this.pinValue = pinValue;
        this.isProfileLocked = isProfileLocked;
    }

    public static final Parcelable.Creator<ProfileLockRequest> CREATOR = new ParcelCreator(16);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.pinValue);
        // The lock flag follows the PIN as an int, 1 when locked and 0 otherwise.
        parcel.writeInt(this.isProfileLocked ? 1 : 0);
    }


}
