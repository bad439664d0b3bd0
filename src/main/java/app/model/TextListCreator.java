/*
 * Rebuilds a SuggestionResponse from a Parcel by reading a string and then a string list, whose
 * own length prefix lets it come back null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextListCreator implements Parcelable.Creator<SuggestionResponse> {
   @Override
   public final SuggestionResponse createFromParcel(Parcel parcel) {
      return new SuggestionResponse(parcel.readString(), parcel.createStringArrayList());
   }

   @Override
   public final SuggestionResponse[] newArray(int size) {
      return new SuggestionResponse[size];
   }
}
