/*
 * Rebuilds a Sport from a Parcel by reading its twenty-nine constructor arguments in one fixed
 * sequence of strings, nullable lists, nullable boxed values and nested Parcelable objects. Each
 * nullable list, boxed value or nested object is preceded by an int marker. A 0 marker means null
 * and no payload follows; otherwise the payload comes next. A Parcel carries no field names, so
 * every read must keep exactly the order the object was written in, or all later fields shift and
 * decode as the wrong type.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class CatalogCreator implements android.os.Parcelable.Creator<Sport> {
    @Override
    public final Sport createFromParcel(Parcel parcel) {
        ArrayList<TitleImages> list;
        ArrayList<TitleImages> list2;
        ArrayList<Backdrops> list3;
        ArrayList<Certifications> list4;
        ArrayList<VideosTrailers> list5;
        ArrayList<WhereToWatch> list6;
        Boolean bool3;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        // A 0 marker leaves the list null rather than empty. A nonzero marker is followed by the
        // element count, then the elements.
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int readInt = parcel.readInt();
            // The count pre-sizes the list. A count of 0 gives an empty, non-null list, and the
            // loop ends at once.
            list = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelHelper.readIntoList(TitleImages.CREATOR, parcel, list, i, 1)) {
            }
        }

        // Same marker, count and elements layout as the first TitleImages list, read into a
        // separate list.
        if (parcel.readInt() == 0) {
            list2 = null;
        } else {
            int readInt2 = parcel.readInt();
            list2 = new ArrayList<>(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.readIntoList(TitleImages.CREATOR, parcel, list2, i2, 1)) {
            }
        }

        String string5 = parcel.readString();
        String string6 = parcel.readString();
        String string7 = parcel.readString();
        String string8 = parcel.readString();
        String status = parcel.readString();
        String string9 = parcel.readString();
        // Three-state flag: parcel ints [0] give null, [1, 0] give false and [1, 5] give true,
        // consuming one or two ints.
        if (parcel.readInt() == 0) {
            bool3 = null;
        } else {
            bool3 = Boolean.valueOf(parcel.readInt() != 0);
        }

        // Ints [1, 42] give 42; [0] gives null without reading a second int.
        Integer int234Card = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String string10 = parcel.readString();
        if (parcel.readInt() == 0) {
            list3 = null;
        } else {
            int readInt3 = parcel.readInt();
            list3 = new ArrayList<>(readInt3);
            for (int i3 = 0; i3 != readInt3; i3 = ParcelHelper.readIntoList(Backdrops.CREATOR, parcel, list3, i3, 1)) {
            }
        }

        if (parcel.readInt() == 0) {
            list4 = null;
        } else {
            int readInt4 = parcel.readInt();
            list4 = new ArrayList<>(readInt4);
            for (int i4 = 0; i4 != readInt4; i4 = ParcelHelper.readIntoList(Certifications.CREATOR, parcel, list4, i4, 1)) {
            }
        }

        String string11 = parcel.readString();
        // The string list reads its own length prefix, so no separate null marker precedes it.
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        Language language = parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel);
        String string12 = parcel.readString();
        // Plain boolean with no null marker: exactly one int, where nonzero means true.
        boolean z = parcel.readInt() != 0;
        if (parcel.readInt() == 0) {
            list5 = null;
        } else {
            int readInt5 = parcel.readInt();
            list5 = new ArrayList<>(readInt5);
            for (int i5 = 0; i5 != readInt5; i5 = ParcelHelper.readIntoList(VideosTrailers.CREATOR, parcel, list5, i5, 1)) {
            }
        }

        if (parcel.readInt() == 0) {
            list6 = null;
        } else {
            int readInt6 = parcel.readInt();
            list6 = new ArrayList<>(readInt6);
            for (int i6 = 0; i6 != readInt6; i6 = ParcelHelper.readIntoList(WhereToWatch.CREATOR, parcel, list6, i6, 1)) {
            }
        }

        String string13 = parcel.readString();
        String string14 = parcel.readString();
        // Both flags use the same three-state encoding as bool3.
        Boolean bool4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean bool5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        WatchProgress watchProgress = parcel.readInt() == 0 ? null : WatchProgress.CREATOR.createFromParcel(parcel);
        // Argument order must match the Sport constructor parameter order. Many neighbouring
        // arguments share a type, so a swap would still compile.
        Sport sports = new Sport(string, string2, string3, string4, list,
                                 list2, string5, string6, string7, string8, status, string9, bool3,
                                 int234Card, string10, list3, list4, string11,
                                 createStringArrayList, language, string12, z, list5,
                                 list6, string13, string14, bool4,
                                 bool5, watchProgress);
        return sports;
    }

    @Override
    public final Sport[] newArray(int i) {
        return new Sport[i];
    }
}
