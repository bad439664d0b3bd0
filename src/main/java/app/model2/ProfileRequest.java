/*
 * Describes a profile by avatar id, name, a numeric profile type and a type key, for Gson or a
 * Parcel; only the type key is null-checked, so avatarId and name may be null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProfileRequest implements Parcelable {
    @SerializedName("avatar_id")
    private String avatarId;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_type")
    private int profileType;

    @SerializedName("profile_type_key")
    private String profileTypeKey;

    public ProfileRequest(String avatarId, String name, String profileTypeKey, int profileType) {
        Intrinsics.checkNotNullParameter(profileTypeKey, "profileTypeKey");
        this.profileTypeKey = profileTypeKey;
        this.avatarId = avatarId;
        this.name = name;
        this.profileType = profileType;
    }

    public static final Parcelable.Creator<ProfileRequest> CREATOR = new ParcelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Written order is avatarId, name, profileType, profileTypeKey, which differs from the
        // constructor's parameter order; a reader must follow this write order.
        dest.writeString(avatarId);
        dest.writeString(name);
        dest.writeInt(profileType);
        dest.writeString(profileTypeKey);
    }

}
