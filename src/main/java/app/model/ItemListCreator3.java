/*
 * Rebuilds a ProviderChannel from a Parcel in this order: two strings, a string list, a string, a
 * list of Backdrops, three strings, an optional Provider and a final string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListCreator3 implements Parcelable.Creator<ProviderChannel> {
    @Override
    public final ProviderChannel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // createStringArrayList reads its own count from the parcel, so no separate marker
        // precedes it.
        ArrayList stringList = parcel.createStringArrayList();
        String readString3 = parcel.readString();
        // This list has no presence marker, so it is never null here. The count is read directly,
        // and a count of 0 gives an empty list.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(Backdrops.CREATOR, parcel, arrayList, i, 1)) {
        }
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        Provider provider = null;
        // The nested Provider is decoded in place by its own creator, and only after a non-zero
        // marker.
        if (parcel.readInt() != 0) {
            provider = (Provider) Provider.CREATOR.createFromParcel(parcel);
        }
        // The last string is read inside the argument list, after the Provider. This works because
        // the earlier arguments are locals that were already read.
        ProviderChannel providerChannel = new ProviderChannel(readString, readString2, stringList, readString3, arrayList, readString4, readString5, readString6, provider, parcel.readString());
        return providerChannel;
    }

    @Override
    public final ProviderChannel[] newArray(int i) {
        return new ProviderChannel[i];
    }
}
