/*
 * Rebuilds a RemoveContinueWatchingRequest from four consecutive Parcel strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuadTextCreator22 implements Parcelable.Creator<RemoveContinueWatchingRequest> {
   @Override
   public final RemoveContinueWatchingRequest createFromParcel(Parcel parcel) {
      // The reads run left to right as arguments, so the parcel order maps straight onto the
      // constructor's parameter order.
      return new RemoveContinueWatchingRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final RemoveContinueWatchingRequest[] newArray(int size) {
      return new RemoveContinueWatchingRequest[size];
   }
}
