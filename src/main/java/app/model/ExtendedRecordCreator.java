/*
 * Rebuilds an UpgradePlan from a Parcel in one fixed order. It reads two strings, four nullable
 * Integers, five strings, a nullable Provider list, then five plain booleans with one string
 * placed after the third.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ExtendedRecordCreator implements android.os.Parcelable.Creator<UpgradePlan> {
    @Override
    public final UpgradePlan createFromParcel(Parcel parcel) {
        ArrayList<Provider> list;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        // Each nullable Integer uses a marker int, then the value: [1, 3] gives 3, while [0] gives
        // null and reads nothing more.
        Integer int234API = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer int234Card = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer int234889 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer int234API2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String string4 = parcel.readString();
        String string5 = parcel.readString();
        String string6 = parcel.readString();
        String string7 = parcel.readString();
        // Read after string7 and passed right after it, so its position, not its name, ties it to
        // the constructor parameter.
        String string3 = parcel.readString();
        // A 0 marker gives a null list; otherwise a count and that many Provider items follow.
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(Provider.CREATOR, parcel, list, i, 1)) {
            }
        }

        // Plain booleans take one int each with no null marker. string8 sits between the third and
        // fourth of them.
        boolean z = parcel.readInt() != 0;
        boolean z2 = parcel.readInt() != 0;
        boolean z3 = parcel.readInt() != 0;
        String string8 = parcel.readString();
        boolean z4 = parcel.readInt() != 0;
        boolean z5 = parcel.readInt() != 0;
        UpgradePlan upgradePlan = new UpgradePlan(string, string2, int234API, int234Card, int234889,
                                                  int234API2, string4, string5, string6, string7,
                                                  string3, list, z, z2, z3, string8, z4, z5);

        return upgradePlan;
    }

    @Override
    public final UpgradePlan[] newArray(int i) {
        return new UpgradePlan[i];
    }
}
