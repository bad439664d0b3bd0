/*
 * Rebuilds a VelsaNiaWeekList from a Parcel's next four strings; Java evaluates arguments left to
 * right, so the first string read becomes the first constructor argument.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuadTextCreator2 implements Parcelable.Creator<VelsaNiaWeekList> {
   @Override
   public final VelsaNiaWeekList createFromParcel(Parcel parcel) {
      return new VelsaNiaWeekList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final VelsaNiaWeekList[] newArray(int size) {
      return new VelsaNiaWeekList[size];
   }
}
