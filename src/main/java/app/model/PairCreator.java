/*
 * Rebuilds a VerifyEmailAndPassResponse from a Parcel: a boolean, then an optional
 * VerifyEmailAndPassResponseData and an optional Message2, each decoded by its own CREATOR from
 * the same parcel position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator implements Parcelable.Creator<VerifyEmailAndPassResponse> {
   @Override
   public final VerifyEmailAndPassResponse createFromParcel(Parcel parcel) {
      boolean flag;
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      VerifyEmailAndPassResponseData data;
      // A 0 marker leaves data null; nonzero means the nested record's fields follow immediately.
      if(parcel.readInt() == 0) {
         data = null;
      } else {
         data = (VerifyEmailAndPassResponseData) VerifyEmailAndPassResponseData.CREATOR.createFromParcel(parcel);
      }

      // message starts null, so only a nonzero marker calls Message2.CREATOR.
      Message2 message = null;
      if(parcel.readInt() != 0) {
         message = (Message2) Message2.CREATOR.createFromParcel(parcel);
      }

      return new VerifyEmailAndPassResponse(flag, data, message);
   }

   @Override
   public final VerifyEmailAndPassResponse[] newArray(int size) {
      return new VerifyEmailAndPassResponse[size];
   }
}
