/*
 * Rebuilds a Playback from a Parcel by reading eighteen fields in stream order: a boolean, three
 * strings, a LicenseKeys list, two Cookies lists, four nullable longs, five strings, a nullable
 * ApiData and a nullable Boolean. Every nullable value and list is preceded by an int flag where 0
 * means null. Lists then carry a count, and their elements are decoded through each type's
 * CREATOR. The two Cookies lists share an element type, so only their position in the stream tells
 * them apart.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class LargeRecordCreator implements Parcelable.Creator<Playback> {

    @Override
    public Playback createFromParcel(Parcel parcel) {
        Boolean valueOf;
        ArrayList<LicenseKeys> arrayList;
        ArrayList<Cookies> arrayList2;
        ArrayList<Cookies> arrayList3;

        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A plain boolean with no presence flag: any nonzero int is true.
        boolean z = parcel.readInt() != 0;
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        if (parcel.readInt() == 0) {
            arrayList = null;
        }
        else {
            int collectionSizeOrDefault = parcel.readInt();
            ArrayList<LicenseKeys> arrayList4 = new ArrayList<>(collectionSizeOrDefault);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault; i = ParcelHelper.readInto(LicenseKeys.CREATOR, parcel, arrayList4, i, 1)) {}
            arrayList = arrayList4;
        }

        if (parcel.readInt() == 0)
            arrayList2 = null;
        else {
            int collectionSizeOrDefault2 = parcel.readInt();
            ArrayList<Cookies> arrayList5 = new ArrayList<>(collectionSizeOrDefault2);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault2; i = ParcelHelper.readInto(Cookies.CREATOR, parcel, arrayList5, i, 1)) {}
            arrayList2 = arrayList5;
        }

        // This is the second Cookies list; it is read after the first, so swapping these blocks
        // would swap the two lists in the result.
        if (parcel.readInt() == 0) {
            arrayList3 = null;
        }
        else {
            int collectionSizeOrDefault3 = parcel.readInt();
            ArrayList<Cookies> arrayList6 = new ArrayList<>(collectionSizeOrDefault3);
            // fills the list one element per step
            for (int i = 0; i != collectionSizeOrDefault3; i = ParcelHelper.readInto(Cookies.CREATOR, parcel, arrayList6, i, 1)) {}
            arrayList3 = arrayList6;
        }
        // Four flag-guarded longs; a flag of 0 for one of them consumes no long, so the next flag
        // follows directly.
        Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long valueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long valueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long valueOf5 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        // ApiData is decoded by its own CREATOR only when the flag is nonzero.
        ApiData createFromParcel = parcel.readInt() == 0 ? null : ApiData.CREATOR.createFromParcel(parcel);

        // Two ints when present: [1, 1] gives true, [1, 0] gives false, and [0] gives null.
        if (parcel.readInt() == 0) {
            valueOf = null;
        }
        else {
            valueOf = Boolean.valueOf(parcel.readInt() != 0);
        }
        return new Playback(z, readString, readString2, readString3, arrayList, arrayList2, arrayList3, valueOf2, valueOf3, valueOf4, valueOf5, readString4, readString5, readString6, readString7, readString8, createFromParcel, valueOf);
    }

    @Override
    public Playback[] newArray(int i) {
        return new Playback[i];
    }

}
