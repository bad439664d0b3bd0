/*
 * Rebuilds a DynamicTrailer from a Parcel holding a single optional list of VideosTrailers items.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class SingleListCreator implements Parcelable.Creator<DynamicTrailer> {
   @Override
   public final DynamicTrailer createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ArrayList trailers;
      // A zero marker gives a null list and reads nothing more; otherwise a count follows, and a
      // count of zero yields an empty list.
      if (parcel.readInt() == 0) {
         trailers = null;
      } else {
         int size = parcel.readInt();
         trailers = new ArrayList(size);

         // each call reads one element into the list and returns the next index
         for(int i = 0; i != size; i = ParcelHelper.readElement(VideosTrailers.CREATOR, parcel, trailers, i, 1)) {
         }
      }

      // The list, null or not, is the constructor's only argument.
      return new DynamicTrailer(trailers);
   }

   @Override
   public final DynamicTrailer[] newArray(int size) {
      return new DynamicTrailer[size];
   }
}
