/*
 * Rebuilds a Message2 from a Parcel's next two strings, the first one read becoming the first
 * constructor argument.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPairCreator implements Parcelable.Creator<Message2> {
   @Override
   public final Message2 createFromParcel(Parcel parcel) {
      return new Message2(parcel.readString(), parcel.readString());
   }

   @Override
   public final Message2[] newArray(int size) {
      return new Message2[size];
   }
}
