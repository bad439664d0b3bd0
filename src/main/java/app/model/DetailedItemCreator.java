/*
 * Rebuilds a PlayerConfig from a Parcel by reading twenty constructor arguments in one fixed
 * order. These are strings, a nullable Subtitle list, plain booleans and longs, a string list, a
 * nullable string-to-string map, nullable Longs and a nested ApiData. Each nullable value carries
 * a leading int marker, with 0 meaning null.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DetailedItemCreator implements android.os.Parcelable.Creator<PlayerConfig> {
    @Override
    public final PlayerConfig createFromParcel(Parcel parcel) {
        ArrayList<Subtitle> list;
        LinkedHashMap<String, String> linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(Subtitle.CREATOR, parcel, list, i, 1)) {
            }
        }

        boolean z = parcel.readInt() != 0;
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        // A primitive long with no null marker, so it always consumes one long.
        long readLong = parcel.readLong();
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        // Map layout: a marker, then a count, then alternating key and value strings. A 0 marker
        // gives null.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int readInt2 = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                // The key is read before the value because Java evaluates arguments left to right.
                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // the count.
                linkedHashMap.put(parcel.readString(), parcel.readString());
            }
        }

        boolean z2 = parcel.readInt() != 0;
        String string5 = parcel.readString();
        String string6 = parcel.readString();
        String string7 = parcel.readString();
        Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long l2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long l3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        ApiData createFromParcel = parcel.readInt() == 0 ? null : ApiData.CREATOR.createFromParcel(parcel);
        // The trailing long, string and nullable Long are read as constructor arguments. Java
        // evaluates these left to right, so they keep their place after the ApiData read.
        return new PlayerConfig(string, list, z, string2,
                                string3, string4, readLong, createStringArrayList, linkedHashMap,
                                z2, string5, string6, string7, l, l2, l3, createFromParcel,
                                parcel.readLong(), parcel.readString(),
                                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
    }

    @Override
    public final PlayerConfig[] newArray(int i) {
        return new PlayerConfig[i];
    }
}
