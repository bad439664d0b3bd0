/*
 * Represents one application entry, a control code and a URL, as a metadata item that can be
 * written to a Parcel; it has no raw data or video info and does nothing on events.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import metadata.Certification;
import metadata.Event;
import metadata.LoaderBaseBinding;

import unnamed.StringBuilderHelper;

public final class AitEntry implements Certification {
    public static final Parcelable.Creator<AitEntry> CREATOR = new android.support.v4.media.a_2(19);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final LoaderBaseBinding getVideoInfo() {
        return null;
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Ait(controlCode=").append(controlCode).append(",url="), url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The URL is written before the control code, so whatever reads this parcel back must read
        // them in that same order.
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }
}
