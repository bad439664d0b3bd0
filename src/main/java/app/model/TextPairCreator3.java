/*
 * Rebuilds a TitleImages from the Parcel's next two strings, read left to right into the
 * constructor's two parameters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPairCreator3 implements Parcelable.Creator<TitleImages> {
   @Override
   public final TitleImages createFromParcel(Parcel parcel) {
      return new TitleImages(parcel.readString(), parcel.readString());
   }

   @Override
   public final TitleImages[] newArray(int size) {
      return new TitleImages[size];
   }
}
