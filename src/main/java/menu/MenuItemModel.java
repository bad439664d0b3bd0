package menu;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One side menu entry: its two drawables, title, category id, the profile avatar URL (profile entry
 * only) and whether it is the selected entry.
 */
public final class MenuItemModel implements Parcelable {
    public static final Parcelable.Creator<MenuItemModel> CREATOR = new ParcelCreator(21);
    public final int defaultResource;
    public final int selectedResource;
    public final String title;
    public final String itemId;
    public final String avatarUrl;
    public boolean isSelected;

    public MenuItemModel(int defaultResource, int selectedResource, String title, String itemId, String avatarUrl, boolean isSelected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.defaultResource = defaultResource;
        this.selectedResource = selectedResource;
        this.title = title;
        this.itemId = itemId;
        this.avatarUrl = avatarUrl;
        this.isSelected = isSelected;
    }

    /** The Kotlin callers read the item id as its category. */
    public final String getCategory() {
        return this.itemId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Same order as CREATOR reads: both ints, title, the flag, item id, avatar URL.
        parcel.writeInt(this.defaultResource);
        parcel.writeInt(this.selectedResource);
        parcel.writeString(this.title);
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeString(this.itemId);
        parcel.writeString(this.avatarUrl);
    }
}
