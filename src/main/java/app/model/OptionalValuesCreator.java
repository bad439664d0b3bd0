/*
 * Rebuilds an EpisodePage from a Parcel: an optional Integer, two strings, and an optional list of
 * Java-serialized items, passed to the constructor in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OptionalValuesCreator implements Parcelable.Creator<EpisodePage> {
   @Override
   public final EpisodePage createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Object number;
      // A zero marker gives a null Integer; otherwise the next int is the value.
      if (parcel.readInt() == 0) {
         number = null;
      } else {
         number = parcel.readInt();
      }

      String firstText = parcel.readString();
      String secondText = parcel.readString();
      ArrayList items = null;
      ArrayList readItems;
      if (parcel.readInt() != 0) {
         int size = parcel.readInt();
         readItems = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            readItems.add(parcel.readSerializable());
         }
      } else {
         readItems = null;
      }

      // items stays null unless the list was present, so in both cases it ends up equal to
      // readItems.
      if (readItems != null) {
         items = readItems;
      }

      return new EpisodePage((Integer)number, firstText, secondText, items);
   }

   @Override
   public final EpisodePage[] newArray(int size) {
      return new EpisodePage[size];
   }
}
