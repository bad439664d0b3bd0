/*
 * Immutable name-and-icon pair named for Gson that can also travel as a Parcelable; value equality
 * over both fields lets it serve as a set member or map key, and either field may be null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProviderSearch implements Parcelable {
    @SerializedName("name")
    private final String name;
    @SerializedName("icon")
    private final String icon;



    public ProviderSearch(String str, String str2) {
        this.name = str;
        this.icon = str2;
    }

    public final String getIcon() {
        String string = this.icon;
        return string;
    }

    public final String getName() {
        String string = this.name;
        return string;
    }
    public static final Parcelable.Creator<ProviderSearch> CREATOR = new ParcelCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Name then icon is the parcel order a reader has to follow.
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProviderSearch)) {
            return false;
        } else {
            ProviderSearch watchListProviderSearch = (ProviderSearch) object;
            // Intrinsics.areEqual treats two nulls as equal, so two providers with null names and
            // the same icon compare equal.
            if (!Intrinsics.areEqual(this.name, watchListProviderSearch.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.icon, watchListProviderSearch.icon);
        }
    }

    @Override
    public final int hashCode() {
        String string = this.name;
        int hashCode;
        // Fields are combined in the same order equals checks them; for name "a" and icon null the
        // result is 97 * 31 + 0 = 3007.
        if (string == null) {
            hashCode = 0;
        } else {
            hashCode = string.hashCode();
        }
        hashCode *= 31;
        string = this.icon;

        if (string == null) {
            hashCode += 0;
        } else {
            hashCode += string.hashCode();
        }

        return hashCode;
    }

    @Override
    public final String toString() {
        return "ProviderSearch(name=" + this.name + ", icon=" + this.icon + ')';
    }




}
