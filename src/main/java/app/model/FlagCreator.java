/*
 * Rebuilds a Config from a Parcel holding a single int, where 0 becomes false and any other value
 * true.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagCreator implements Parcelable.Creator<Config> {
   @Override
   public final Config createFromParcel(Parcel parcel) {
      boolean flag;
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      return new Config(flag);
   }

   @Override
   public final Config[] newArray(int size) {
      return new Config[size];
   }
}
