/*
 * Request to create a profile from an avatar id, a name and a family-mode flag, usable as a Gson
 * body or a Parcelable; both strings must be non-null at construction and no field has a setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProfileCreateRequest implements Parcelable {
    @SerializedName("avatar_id")
    private String avatarId;
    @SerializedName("name")
    private String name;
    @SerializedName("enable_family_mode")
    private boolean enableFamilyMode;


    public ProfileCreateRequest(String avatarId, String name, boolean enableFamilyMode) {
        Intrinsics.checkNotNullParameter(avatarId, "avatarId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.avatarId = avatarId;
        this.name = name;
        this.enableFamilyMode = enableFamilyMode;
    }

    public static final Parcelable.Creator<ProfileCreateRequest> CREATOR = new ParcelCreator(17);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel layout is avatarId, name, then the flag as 1 or 0; a reader that changes this
        // order would load values into the wrong fields.
        parcel.writeString(this.avatarId);
        parcel.writeString(this.name);
        parcel.writeInt(this.enableFamilyMode ? 1 : 0);
    }


}
