package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import ja.d_2;

final public class TwoStringCreator implements Parcelable.Creator<Cookies> {
    @Override
    public Cookies createFromParcel(Parcel parcel) {
        d_2.i(parcel, "parcel");
        // Arguments are evaluated left to right, so the first string read becomes the first
        // argument.
        return new Cookies(parcel.readString(),parcel.readString());
    }
    @Override
    public Cookies[] newArray(int i) {
        return new Cookies[i];
    }
}
