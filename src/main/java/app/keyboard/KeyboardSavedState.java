/*
 * Saved view state for the keyboard: writeToParcel writes the superclass state, then timestamp,
 * cursor, a constant zero int, capsEnabled as one byte (1 or 0) and text, and any reader must take
 * them back in that order.
 */
package app.keyboard;

import android.os.Parcel;
import android.view.View;

public final class KeyboardSavedState extends View.BaseSavedState {
    public long timestamp;
    public int cursor;
    public boolean capsEnabled;
    public String text;

    @Override // android.view.AbsSavedState, android.os.Parcelable, android.view.View.BaseSavedState
    public final void writeToParcel(Parcel parcel, int i10) {
        super.writeToParcel(parcel, i10);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.cursor);
        parcel.writeInt(0);
        parcel.writeByte(this.capsEnabled ? (byte) 1 : 0);
        parcel.writeString(this.text);
    }

    protected KeyboardSavedState() {
        super((Parcel) null);
    }
}
