/*
 * Rebuilds an EpgResponse from a Parcel: an int, an optional list of ChannelData entries, a
 * boolean stored as an int and a final int, read in exactly this order because a Parcel stores no
 * field names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class CountListCreator2 implements Parcelable.Creator<EpgResponse> {
   @Override
   public final EpgResponse createFromParcel(Parcel parcel) {
      int firstNumber = parcel.readInt();
      ArrayList channels;
      // A 0 marker leaves channels null; otherwise the count comes next, so 3 means three
      // ChannelData records follow.
      if(parcel.readInt() == 0) {
         channels = null;
      } else {
         int count = parcel.readInt();
         channels = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(ChannelData.CREATOR, parcel, channels, index, 1)) {
         }
      }

      boolean flag;
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      int secondNumber = parcel.readInt();
      return new EpgResponse(firstNumber, channels, flag, secondNumber);
   }

   @Override
   public final EpgResponse[] newArray(int size) {
      return new EpgResponse[size];
   }
}
