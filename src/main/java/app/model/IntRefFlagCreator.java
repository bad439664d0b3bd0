package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import ja.d_2;

final public class IntRefFlagCreator implements Parcelable.Creator<LanguageRank2> {

    @Override
    public LanguageRank2 createFromParcel(Parcel parcel) {
        d_2.i(parcel, "parcel");
        // The Integer and the Language each carry a presence int. The final boolean has none and
        // reads nonzero as true.
        return new LanguageRank2(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel), parcel.readString(), (parcel.readInt() != 0));
    }

    @Override
    public LanguageRank2[] newArray(int i) {
        return new LanguageRank2[i];
    }

}
