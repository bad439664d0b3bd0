/*
 * Rebuilds a ProfileAvatar from a Parcel: two strings followed by an int that becomes the flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextFlagCreator2 implements Parcelable.Creator<ProfileAvatar> {
   @Override
   public final ProfileAvatar createFromParcel(Parcel parcel) {
      String firstText = parcel.readString();
      String secondText = parcel.readString();
      boolean flag;
      // Only 0 reads as false; 1, -1 or any other value reads as true.
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      return new ProfileAvatar(firstText, secondText, flag);
   }

   @Override
   public final ProfileAvatar[] newArray(int size) {
      return new ProfileAvatar[size];
   }
}
