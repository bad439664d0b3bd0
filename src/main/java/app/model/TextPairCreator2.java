/*
 * Rebuilds a WebSocketResponse from two consecutive Parcel strings, passed to the constructor in
 * the order they are read.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPairCreator2 implements Parcelable.Creator<WebSocketResponse> {
   @Override
   public final WebSocketResponse createFromParcel(Parcel parcel) {
      return new WebSocketResponse(parcel.readString(), parcel.readString());
   }

   @Override
   public final WebSocketResponse[] newArray(int size) {
      return new WebSocketResponse[size];
   }
}
