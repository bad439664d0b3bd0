/*
 * Rebuilds a VerifyGenerateCodeResponse from a Parcel: a string and then an optional
 * VerifyGeneratedCodeData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRefCreator implements Parcelable.Creator<VerifyGenerateCodeResponse> {
   @Override
   public final VerifyGenerateCodeResponse createFromParcel(Parcel parcel) {
      String text = parcel.readString();
      VerifyGeneratedCodeData data;
      // A 0 marker gives null data; any other value means the nested record follows, and
      // VerifyGeneratedCodeData.CREATOR reads it from the current position.
      if(parcel.readInt() == 0) {
         data = null;
      } else {
         data = (VerifyGeneratedCodeData) VerifyGeneratedCodeData.CREATOR.createFromParcel(parcel);
      }

      return new VerifyGenerateCodeResponse(text, data);
   }

   @Override
   public final VerifyGenerateCodeResponse[] newArray(int size) {
      return new VerifyGenerateCodeResponse[size];
   }
}
