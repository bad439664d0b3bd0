/*
 * Rebuilds a Subtitle from the Parcel's next three strings, which are passed to the constructor in
 * read order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleTextCreator2 implements Parcelable.Creator<Subtitle> {
   @Override
   public final Subtitle createFromParcel(Parcel parcel) {
      return new Subtitle(parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final Subtitle[] newArray(int size) {
      return new Subtitle[size];
   }
}
