/*
 * Immutable value for one account menu card, holding two colour or drawable resource IDs, an icon
 * resource, a display title and a category id. Equality and hashing use those five values. It can
 * be written to a Parcel, with CREATOR as the reading side.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.text.ToStringHelper;
import io.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AccountItemModel implements Parcelable {
    /**
     * The reader must consume values in the order writeToParcel writes them: three ints, then
     * title, then id.
     */
    public static final android.os.Parcelable.Creator<AccountItemModel> CREATOR = new ParcelCreator(20);
    public final int backgroundResource;
    public final String id;
    public final int menuIcon;
    /** The same icon, under the name the account menu adapter reads. */
    public final int iconRes;
    public final int selectedResource;
    public final String title;

    /**
     * title and id must be non-null. iconRes is copied from menuIcon, so the two always match.
     */
    public AccountItemModel(int backgroundResource, int selectedResource, int menuIcon, String title, String id) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        this.backgroundResource = backgroundResource;
        this.selectedResource = selectedResource;
        this.menuIcon = menuIcon;
        this.iconRes = menuIcon;
        this.title = title;
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountItemModel)) {
            return false;
        }
        AccountItemModel accountItemModel = (AccountItemModel) obj;
        // iconRes is left out of the comparison, which holds up because it always equals menuIcon.
        return this.backgroundResource == accountItemModel.backgroundResource && this.selectedResource == accountItemModel.selectedResource && this.menuIcon == accountItemModel.menuIcon && Intrinsics.areEqual(this.title, accountItemModel.title) && Intrinsics.areEqual(this.id, accountItemModel.id);
    }

    @Override
    public final int hashCode() {
        // The three ints are folded with multiplier 31 before title and id are mixed in:
        // backgroundResource 1, selectedResource 2 and menuIcon 3 give ((1*31+2)*31+3)*31 = 31806.
        return this.id.hashCode() + ParcelHelper.hashWith(this.title, ((((this.backgroundResource * 31) + this.selectedResource) * 31) + this.menuIcon) * 31, 31);
    }

    @Override
    public final String toString() {
        int background = this.backgroundResource;
        int selected = this.selectedResource;
        int icon = this.menuIcon;
        String itemTitle = this.title;
        String itemId = this.id;
        StringBuilder builder = new StringBuilder("AccountItemModel(backgroundResource=");
        builder.append(background);
        builder.append(", selectedResource=");
        builder.append(selected);
        builder.append(", menuIcon=");
        builder.append(icon);
        builder.append(", title=");
        builder.append(itemTitle);
        builder.append(", id=");
        return ToStringHelper.appendAndClose(builder, itemId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // iconRes is not written; only the five constructor values are.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.backgroundResource);
        parcel.writeInt(this.selectedResource);
        parcel.writeInt(this.menuIcon);
        parcel.writeString(this.title);
        parcel.writeString(this.id);
    }
}
