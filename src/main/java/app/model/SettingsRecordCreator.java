/*
 * Rebuilds an ActiveWidget from a Parcel: a string list, then a run of booleans, strings and one
 * flag-guarded Integer, and finally a flag-guarded Rank list. The z9 to z18 and str variables only
 * copy earlier locals. Both return statements pass the same values in the same positions and
 * differ only in whether the Rank list is null or filled from the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class SettingsRecordCreator implements Parcelable.Creator<ActiveWidget> {

    @Override
    public ActiveWidget createFromParcel(Parcel parcel) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // createStringArrayList reads its own length prefix instead of a presence flag.
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        boolean z = parcel.readInt() != 0;
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // The booleans here carry no presence flag; any nonzero int reads as true.
        boolean z2 = parcel.readInt() != 0;
        boolean z3 = parcel.readInt() != 0;
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        boolean z4 = parcel.readInt() != 0;
        boolean z5 = parcel.readInt() != 0;
        String readString7 = parcel.readString();
        boolean z6 = parcel.readInt() != 0;
        String readString8 = parcel.readString();
        boolean z7 = parcel.readInt() != 0;
        String readString9 = parcel.readString();
        boolean z8 = parcel.readInt() != 0;
        String readString10 = parcel.readString();
        // Starts as null so that the early return below passes null for the Rank list.
        ArrayList<Rank> arrayList = null;
        boolean z9 = z2;
        String str = readString5;
        boolean z10 = z3;
        // A flag of 0 returns at once with arrayList still null, so no count is read.
        if (parcel.readInt() == 0) {
            String str2 = str;
            boolean z11 = z5;
            boolean z12 = z6;
            boolean z13 = z7;
            boolean z14 = z8;
            return new ActiveWidget(createStringArrayList, z, readString, readString2, readString3, readString4, valueOf, z9, z10, str2, readString6, z4, z11, readString7, z12, readString8, z13, readString9, z14, readString10, arrayList);
        }
        String str3 = str;
        boolean z15 = z5;
        boolean z16 = z6;
        boolean z17 = z7;
        boolean z18 = z8;
        // Example: ints [1, 3] followed by three Rank payloads give a three-element list.
        int readInt = parcel.readInt();
        ArrayList<Rank> arrayList2 = new ArrayList<>(readInt);
        int i = 0;
        // fills the list one element per step
        while (i != readInt) {
            i = ParcelHelper.readInto(Rank.CREATOR, parcel, arrayList2, i, 1);
        }
        arrayList = arrayList2;
        return new ActiveWidget(createStringArrayList, z, readString, readString2, readString3, readString4, valueOf, z9, z10, str3, readString6, z4, z15, readString7, z16, readString8, z17, readString9, z18, readString10, arrayList);
    }


    @Override
    public ActiveWidget[] newArray(int i) {
        return new ActiveWidget[i];
    }

}
