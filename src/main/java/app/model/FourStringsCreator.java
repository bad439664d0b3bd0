/*
 * Rebuilds a ProductsList from a Parcel by reading four strings in a row and passing them, in read
 * order, to its constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FourStringsCreator implements Parcelable.Creator<ProductsList> {
   @Override
   public final ProductsList createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ProductsList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final ProductsList[] newArray(int size) {
      return new ProductsList[size];
   }
}
