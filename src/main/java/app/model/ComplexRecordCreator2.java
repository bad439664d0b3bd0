/*
 * Rebuilds a UserSubscriptionDetails from a Parcel by reading twenty-four values in one fixed
 * sequence: a string, an optional list of Provider records, eleven strings, three int-encoded
 * booleans, three strings, a nullable Boolean, three more booleans and a nullable Integer. A
 * Parcel carries no field names, so each read must match the order and encoding the fields were
 * written in, or every later value shifts. The locals are then passed to the constructor by
 * position, so their sequence must also match its parameter list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ComplexRecordCreator2 implements Parcelable.Creator<UserSubscriptionDetails> {
    @Override
    public final UserSubscriptionDetails createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        ArrayList arrayList = null;
        // A zero marker leaves the list null and reads no count; any non-zero marker is followed
        // by the element count, so a written empty list comes back as an empty list rather than
        // null.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt);
            // The loop body is empty: each Provider is read by the addFromParcel call in the
            // update clause, whose return value becomes the next index, and the loop stops only
            // when that index equals the count. A negative count makes the ArrayList constructor
            // throw before the loop starts.
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(Provider.CREATOR, parcel, arrayList2, i, 1)) {
            }
            arrayList = arrayList2;
        }
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        String readString10 = parcel.readString();
        String readString11 = parcel.readString();
        String readString12 = parcel.readString();
        Integer num = null;
        boolean flag = false;
        boolean flag2 = parcel.readInt() != 0;
        boolean flag3 = parcel.readInt() != 0;
        // This gives the same result as the two reads above it: a default of false that any
        // non-zero int overwrites with true.
        if (parcel.readInt() != 0) {
            flag = true;
        }
        String readString13 = parcel.readString();
        String readString14 = parcel.readString();
        String readString15 = parcel.readString();
        // A nullable Boolean takes two ints. A 0 marker gives null and reads nothing more;
        // otherwise the next int decides, so the ints 1 then 0 yield Boolean.FALSE.
        Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        boolean flag4 = parcel.readInt() != 0;
        boolean flag5 = parcel.readInt() != 0;
        boolean flag6 = parcel.readInt() != 0;
        // The Integer is read only after a non-zero marker; otherwise it stays at its initial
        // null.
        if (parcel.readInt() != 0) {
            num = Integer.valueOf(parcel.readInt());
        }
        UserSubscriptionDetails userSubscriptionDetails = new UserSubscriptionDetails(readString, arrayList, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, flag2, flag3, flag, readString13, readString14, readString15, bool, flag4, flag5, flag6, num);
        return userSubscriptionDetails;
    }

    @Override
    public final UserSubscriptionDetails[] newArray(int i) {
        return new UserSubscriptionDetails[i];
    }
}
