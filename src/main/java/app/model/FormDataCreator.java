/*
 * Rebuilds a Video from a Parcel by reading forty-two constructor arguments in one fixed sequence.
 * The sequence mixes strings, int-encoded booleans, a nullable Long, two nullable Integers and an
 * optional Integer-to-Integer map. The reads must mirror the order the fields were written, since
 * one misplaced read shifts every later value. The locals are then handed to the Video constructor
 * by position, so their sequence must also line up with its parameter list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FormDataCreator implements Parcelable.Creator<Video> {
    @Override
    public final Video createFromParcel(Parcel parcel) {
        Long longValue;
        Integer num;
        Integer num2;
        LinkedHashMap linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        // A nullable Long uses a 0 marker for null; otherwise a full long follows, read with
        // readLong rather than readInt.
        if (parcel.readInt() == 0) {
            longValue = null;
        } else {
            longValue = Long.valueOf(parcel.readLong());
        }
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        String readString10 = parcel.readString();
        String readString11 = parcel.readString();
        String readString12 = parcel.readString();
        String readString13 = parcel.readString();
        String readString14 = parcel.readString();
        String readString15 = parcel.readString();
        String readString16 = parcel.readString();
        String readString17 = parcel.readString();
        String readString18 = parcel.readString();
        boolean flag = true;
        boolean flag2 = parcel.readInt() != 0;
        String readString19 = parcel.readString();
        String readString20 = parcel.readString();
        String readString21 = parcel.readString();
        boolean flag3 = parcel.readInt() != 0;
        boolean flag4 = parcel.readInt() != 0;
        String readString22 = parcel.readString();
        boolean flag5 = parcel.readInt() != 0;
        boolean flag6 = parcel.readInt() != 0;
        boolean flag7 = parcel.readInt() != 0;
        // This value is read here, after the three booleans above, even though its variable was
        // declared earlier. A 0 clears the default true and any other value keeps it, which
        // matches the != 0 reads around it.
        if (parcel.readInt() == 0) {
            flag = false;
        }
        String readString23 = parcel.readString();
        // Each nullable Integer costs one int when absent and two when present.
        if (parcel.readInt() == 0) {
            num = null;
        } else {
            num = Integer.valueOf(parcel.readInt());
        }
        boolean flag8 = parcel.readInt() != 0;
        if (parcel.readInt() == 0) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(parcel.readInt());
        }
        String readString24 = parcel.readString();
        String readString25 = parcel.readString();
        String readString26 = parcel.readString();
        String readString27 = parcel.readString();
        boolean flag9 = parcel.readInt() != 0;
        String readString28 = parcel.readString();
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            // A count of 0 gives an empty map rather than null; a negative count makes the
            // LinkedHashMap constructor throw.
            int readInt = parcel.readInt();
            linkedHashMap = new LinkedHashMap(readInt);
            int i = 0;
            while (i != readInt) {
                // Java evaluates put's arguments left to right, so each entry is a key int
                // followed by a value int, both boxed to Integer. A repeated key overwrites the
                // earlier value, so the map can end up smaller than the count. LinkedHashMap keeps
                // first-insertion order.
                linkedHashMap.put(parcel.readInt(), parcel.readInt());
                i++;
            }
        }
        String readString29 = parcel.readString();
        Video video = new Video(readString, readString2, readString3, readString4, longValue, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, readString16, readString17, readString18, flag2, readString19, readString20, readString21, flag3, flag4, readString22, flag5, flag6, flag7, flag, readString23, num, flag8, num2, readString24, readString25, readString26, readString27, flag9, readString28, linkedHashMap, readString29);
        return video;
    }

    @Override
    public final Video[] newArray(int i) {
        return new Video[i];
    }
}
