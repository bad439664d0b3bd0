/*
 * Rebuilds a GenerateCodeResponse from a Parcel: a string followed by an optional
 * GenerateCodeData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StringBadgeCreator implements Parcelable.Creator<GenerateCodeResponse> {
   @Override
   public final GenerateCodeResponse createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String text = parcel.readString();
      Object data;
      // A zero int means no data; otherwise GenerateCodeData's creator reads its fields from the
      // next position.
      if (parcel.readInt() == 0) {
         data = null;
      } else {
         data = GenerateCodeData.CREATOR.createFromParcel(parcel);
      }

      return new GenerateCodeResponse(text, (GenerateCodeData)data);
   }

   @Override
   public final GenerateCodeResponse[] newArray(int size) {
      return new GenerateCodeResponse[size];
   }
}
