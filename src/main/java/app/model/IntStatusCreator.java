/*
 * Rebuilds a GetErrorResponse from a Parcel: a string, an int, then an optional ProfileData,
 * passed to the constructor in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntStatusCreator implements Parcelable.Creator<GetErrorResponse> {
   @Override
   public final GetErrorResponse createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String text = parcel.readString();
      int number = parcel.readInt();
      Object profileData;
      // A zero int marks a missing ProfileData; any other value means its fields follow and are
      // read by its own creator.
      if (parcel.readInt() == 0) {
         profileData = null;
      } else {
         profileData = ProfileData.CREATOR.createFromParcel(parcel);
      }

      return new GetErrorResponse(text, number, (ProfileData)profileData);
   }

   @Override
   public final GetErrorResponse[] newArray(int size) {
      return new GetErrorResponse[size];
   }
}
