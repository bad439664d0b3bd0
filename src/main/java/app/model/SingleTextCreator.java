/*
 * Rebuilds a LicenseKeys from a Parcel holding one string, which comes back null if it was written
 * as null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleTextCreator implements Parcelable.Creator<LicenseKeys> {
   @Override
   public final LicenseKeys createFromParcel(Parcel parcel) {
      return new LicenseKeys(parcel.readString());
   }

   @Override
   public final LicenseKeys[] newArray(int size) {
      return new LicenseKeys[size];
   }
}
