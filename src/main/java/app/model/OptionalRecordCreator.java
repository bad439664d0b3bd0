/*
 * Rebuilds a SearchResult from a Parcel in one fixed sequence: three strings, an optional Boolean,
 * a string, an optional WhereToWatch list, a string, an optional Backdrops list, a string list, an
 * optional Language and two final strings. Every optional part starts with an int marker where 0
 * means null and no further data is read for it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class OptionalRecordCreator implements Parcelable.Creator<SearchResult> {
   @Override
   public final SearchResult createFromParcel(Parcel parcel) {
      String firstText = parcel.readString();
      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      Boolean optionalFlag;
      // A present Boolean is stored as a second int, with nonzero meaning true.
      if(parcel.readInt() == 0) {
         optionalFlag = null;
      } else {
         optionalFlag = parcel.readInt() != 0;
      }

      String fourthText = parcel.readString();
      ArrayList whereToWatch;
      if(parcel.readInt() == 0) {
         whereToWatch = null;
      } else {
         int count = parcel.readInt();
         whereToWatch = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(WhereToWatch.CREATOR, parcel, whereToWatch, index, 1)) {
         }
      }

      String fifthText = parcel.readString();
      ArrayList backdrops;
      if(parcel.readInt() == 0) {
         backdrops = null;
      } else {
         int count = parcel.readInt();
         backdrops = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Backdrops.CREATOR, parcel, backdrops, index, 1)) {
         }
      }

      // Genres carry no separate marker here; createStringArrayList reads the list's own length
      // prefix and returns null if the list was written as null.
      ArrayList genres = parcel.createStringArrayList();
      Language language;
      if(parcel.readInt() == 0) {
         language = null;
      } else {
         // Language is nested inline: its creator reads its own fields from the current parcel
         // position, so it must come after the marker and before the final two strings.
         language = (Language) Language.CREATOR.createFromParcel(parcel);
      }

      String sixthText = parcel.readString();
      String seventhText = parcel.readString();
      return new SearchResult(firstText, secondText, thirdText, optionalFlag, fourthText, whereToWatch, fifthText, backdrops, genres, language, sixthText, seventhText);
   }

   @Override
   public final SearchResult[] newArray(int size) {
      return new SearchResult[size];
   }
}
