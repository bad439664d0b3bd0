/*
 * Rebuilds a GenerateOtpDataForAddMobileNumber from a Parcel by reading a boolean, a string and a
 * second boolean, in that order; each boolean is an int where only 0 means false.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagTextCreator2 implements Parcelable.Creator<GenerateOtpDataForAddMobileNumber> {
   @Override
   public final GenerateOtpDataForAddMobileNumber createFromParcel(Parcel parcel) {
      // secondFlag starts false, so only a nonzero final int needs to change it.
      boolean secondFlag = false;
      boolean firstFlag;
      if(parcel.readInt() != 0) {
         firstFlag = true;
      } else {
         firstFlag = false;
      }

      String text = parcel.readString();
      if(parcel.readInt() != 0) {
         secondFlag = true;
      }

      return new GenerateOtpDataForAddMobileNumber(firstFlag, text, secondFlag);
   }

   @Override
   public final GenerateOtpDataForAddMobileNumber[] newArray(int size) {
      return new GenerateOtpDataForAddMobileNumber[size];
   }
}
