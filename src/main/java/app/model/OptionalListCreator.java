/*
 * Rebuilds a DeleteAccountFeedbackResponse from a Parcel: an optional Boolean followed by an
 * optional list of PreviewOption entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class OptionalListCreator implements Parcelable.Creator<DeleteAccountFeedbackResponse> {
   @Override
   public final DeleteAccountFeedbackResponse createFromParcel(Parcel parcel) {
      ArrayList previewOptions;
      Boolean optionalFlag;
      // When present, the Boolean takes two ints, a marker and then the value, so 1, 0 gives
      // false, 1, 1 gives true and a lone 0 gives null.
      if(parcel.readInt() == 0) {
         optionalFlag = null;
      } else {
         optionalFlag = parcel.readInt() != 0;
      }

      // This list marker comes right after the Boolean's ints; a 0 keeps previewOptions null.
      if(parcel.readInt() == 0) {
         previewOptions = null;
      } else {
         int count = parcel.readInt();
         previewOptions = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(PreviewOption.CREATOR, parcel, previewOptions, index, 1)) {
         }
      }

      return new DeleteAccountFeedbackResponse(optionalFlag, previewOptions);
   }

   @Override
   public final DeleteAccountFeedbackResponse[] newArray(int size) {
      return new DeleteAccountFeedbackResponse[size];
   }
}
