/*
 * Rebuilds a ResponseReviewList from a Parcel: a counted DataReview list, a string, a boolean
 * stored as an int, and an int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class ListHolderCreator2 implements Parcelable.Creator<ResponseReviewList> {
   @Override
   public final ResponseReviewList createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      boolean flag = false;
      // No presence marker comes before this count, so the list is never null; a count of zero
      // gives an empty list.
      int size = parcel.readInt();
      ArrayList reviews = new ArrayList(size);

      // each call reads one element into the list and returns the next index
      for(int i = 0; i != size; i = ParcelHelper.readElement(DataReview.CREATOR, parcel, reviews, i, 1)) {
      }

      String text = parcel.readString();
      // flag stays false unless this int is nonzero.
      if (parcel.readInt() != 0) {
         flag = true;
      }

      int number = parcel.readInt();
      return new ResponseReviewList(reviews, text, flag, number);
   }

   @Override
   public final ResponseReviewList[] newArray(int size) {
      return new ResponseReviewList[size];
   }
}
