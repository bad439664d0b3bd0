/*
 * Rebuilds a VideoSong from a Parcel in one pass. It reads three strings, two nullable Integers, a
 * string, a string list and three strings. Then come optional lists of WhereToWatch, Genres,
 * Backdrops and Certifications, with an optional Language between the first two lists, followed by
 * two trailing strings. Each optional value carries an int marker where 0 means null. The nested
 * records are decoded by their own creators, so this method depends on their layouts matching how
 * they were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LargeRecordCreator2 implements Parcelable.Creator<VideoSong> {
    @Override
    public final VideoSong createFromParcel(Parcel parcel) {
        Integer num2;
        ArrayList arrayList2;
        ArrayList arrayList3;
        ArrayList arrayList4;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        Integer num = null;
        if (parcel.readInt() == 0) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(parcel.readInt());
        }
        // This value is assigned into a variable that starts as null, so a 0 marker needs no else
        // branch.
        if (parcel.readInt() != 0) {
            num = Integer.valueOf(parcel.readInt());
        }
        String readString4 = parcel.readString();
        ArrayList stringList = parcel.createStringArrayList();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        ArrayList arrayList = null;
        if (parcel.readInt() == 0) {
            arrayList2 = null;
        } else {
            int readInt = parcel.readInt();
            arrayList2 = new ArrayList(readInt);
            // Each element is read by the call in the update clause; the returned index ends the
            // loop once it equals the count.
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(WhereToWatch.CREATOR, parcel, arrayList2, i, 1)) {
            }
        }
        // Language is optional and, when present, is decoded in place between the WhereToWatch and
        // Genres lists.
        Language language = (Language) (parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel));
        if (parcel.readInt() == 0) {
            arrayList3 = null;
        } else {
            int readInt2 = parcel.readInt();
            arrayList3 = new ArrayList(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelHelper.addFromParcel(Genres.CREATOR, parcel, arrayList3, i2, 1)) {
            }
        }
        if (parcel.readInt() == 0) {
            arrayList4 = null;
        } else {
            int readInt3 = parcel.readInt();
            arrayList4 = new ArrayList(readInt3);
            for (int i3 = 0; i3 != readInt3; i3 = ParcelHelper.addFromParcel(Backdrops.CREATOR, parcel, arrayList4, i3, 1)) {
            }
        }
        // The Certifications list reuses the variable initialised to null above, so a 0 marker
        // leaves it null.
        if (parcel.readInt() != 0) {
            int readInt4 = parcel.readInt();
            arrayList = new ArrayList(readInt4);
            for (int i4 = 0; i4 != readInt4; i4 = ParcelHelper.addFromParcel(Certifications.CREATOR, parcel, arrayList, i4, 1)) {
            }
        }
        // The two trailing strings are read inside the argument list, after all the lists, because
        // Java evaluates arguments left to right.
        VideoSong videoSong = new VideoSong(readString, readString2, readString3, num2, num, readString4, stringList, readString5, readString6, readString7, arrayList2, language, arrayList3, arrayList4, arrayList, parcel.readString(), parcel.readString());
        return videoSong;
    }

    @Override
    public final VideoSong[] newArray(int i) {
        return new VideoSong[i];
    }
}
