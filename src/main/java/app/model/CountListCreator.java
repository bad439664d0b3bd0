/*
 * Rebuilds a RankResponse from a Parcel by reading an int, an optional list of Rank entries, a
 * boolean stored as an int and a second int, in that order, because Parcel values carry no names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class CountListCreator implements Parcelable.Creator<RankResponse> {
   @Override
   public final RankResponse createFromParcel(Parcel parcel) {
      int firstNumber = parcel.readInt();
      ArrayList ranks;
      // A 0 marker leaves the list null; any other value means a count and that many elements
      // follow.
      if(parcel.readInt() == 0) {
         ranks = null;
      } else {
         int count = parcel.readInt();
         ranks = new ArrayList(count);

         int index;
         // Each pass hands the helper the list and the current index, then resumes from the index
         // it returns; the loop stops only when that equals count exactly.
         for(index = 0; index != count; index = ParcelHelper.readInto(Rank.CREATOR, parcel, ranks, index, 1)) {
         }
      }

      boolean flag;
      // Any nonzero int, such as 1 or -1, reads as true.
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      int secondNumber = parcel.readInt();
      return new RankResponse(firstNumber, ranks, flag, secondNumber);
   }

   @Override
   public final RankResponse[] newArray(int size) {
      return new RankResponse[size];
   }
}
