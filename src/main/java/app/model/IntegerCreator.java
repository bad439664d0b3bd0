/*
 * Rebuilds a SearchResponse from a Parcel: three optional Integers, two strings and an optional
 * list of SearchResult entries, read interleaved in the constructor's argument order. Each
 * optional value is preceded by an int marker where 0 means null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class IntegerCreator implements Parcelable.Creator<SearchResponse> {
   @Override
   public final SearchResponse createFromParcel(Parcel parcel) {
      Integer firstNumber;
      // Marker then value: the ints 1, 42 yield 42, while a lone 0 yields null and consumes no
      // value int, so the next read starts at the following field.
      if(parcel.readInt() == 0) {
         firstNumber = null;
      } else {
         firstNumber = parcel.readInt();
      }

      Integer secondNumber;
      if(parcel.readInt() == 0) {
         secondNumber = null;
      } else {
         secondNumber = parcel.readInt();
      }

      String firstText = parcel.readString();
      Integer thirdNumber;
      if(parcel.readInt() == 0) {
         thirdNumber = null;
      } else {
         thirdNumber = parcel.readInt();
      }

      ArrayList results;
      // For a present list the count is read first and sizes the ArrayList; the helper's returned
      // index drives the loop until it equals count.
      if(parcel.readInt() == 0) {
         results = null;
      } else {
         int count = parcel.readInt();
         results = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(SearchResult.CREATOR, parcel, results, index, 1)) {
         }
      }

      String secondText = parcel.readString();
      Integer fourthNumber;
      if(parcel.readInt() == 0) {
         fourthNumber = null;
      } else {
         fourthNumber = parcel.readInt();
      }

      return new SearchResponse(firstNumber, secondNumber, firstText, thirdNumber, results, secondText, fourthNumber);
   }

   @Override
   public final SearchResponse[] newArray(int size) {
      return new SearchResponse[size];
   }
}
