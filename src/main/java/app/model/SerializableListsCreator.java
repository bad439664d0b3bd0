/*
 * Rebuilds a PreviousNextEpisode from a Parcel out of two optional lists of Java-serialized items,
 * read one after the other with the same layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SerializableListsCreator implements Parcelable.Creator<PreviousNextEpisode> {
   @Override
   public final PreviousNextEpisode createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ArrayList firstItems;
      // Each list is a presence int, an element count, then that many readSerializable calls. A
      // zero marker gives null, and a count of zero gives an empty list.
      if (parcel.readInt() == 0) {
         firstItems = null;
      } else {
         int size = parcel.readInt();
         firstItems = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            firstItems.add(parcel.readSerializable());
         }
      }

      ArrayList secondItems = null;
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

      // secondItems takes readItems only when it is non-null, which leaves the same value as
      // assigning it directly.
      if (readItems != null) {
         secondItems = readItems;
      }

      return new PreviousNextEpisode(firstItems, secondItems);
   }

   @Override
   public final PreviousNextEpisode[] newArray(int size) {
      return new PreviousNextEpisode[size];
   }
}
