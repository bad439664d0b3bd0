/*
 * Rebuilds a DataReview from a Parcel: a string, a list of Feedback entries, then two more
 * strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class ItemListCreator4 implements Parcelable.Creator<DataReview> {
   @Override
   public final DataReview createFromParcel(Parcel parcel) {
      String firstText = parcel.readString();
      // Unlike the optional lists elsewhere, this list has no presence marker: the count is read
      // directly, so the result is never null and a count of 0 gives an empty list.
      int count = parcel.readInt();
      ArrayList feedbacks = new ArrayList(count);
      int index = 0;

      while(index != count) {
         index = ParcelHelper.readInto(Feedback.CREATOR, parcel, feedbacks, index, 1);
      }

      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      return new DataReview(firstText, feedbacks, secondText, thirdText);
   }

   @Override
   public final DataReview[] newArray(int size) {
      return new DataReview[size];
   }
}
