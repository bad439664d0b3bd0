/*
 * Rebuilds a ChannelData from a Parcel. It reads a string, counted lists of Backdrop,
 * Certification and Epg items, six strings, and a counted WhereToWatch list, then passes all
 * eleven values to the constructor in read order. None of the lists has a presence marker, so each
 * one is always created, and it is empty when its count is zero.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class MultiListCreator implements Parcelable.Creator<ChannelData> {
   @Override
   public final ChannelData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String firstText = parcel.readString();
      // Each list begins directly with its element count; a negative count makes the ArrayList
      // constructor throw before any element is read.
      int backdropCount = parcel.readInt();
      ArrayList backdrops = new ArrayList(backdropCount);

      // each call reads one element into the list and returns the next index
      for(int i = 0; i != backdropCount; i = ParcelHelper.readElement(Backdrop.CREATOR, parcel, backdrops, i, 1)) {
      }

      int certificationCount = parcel.readInt();
      ArrayList certifications = new ArrayList(certificationCount);

      for(int i = 0; i != certificationCount; i = ParcelHelper.readElement(Certification.CREATOR, parcel, certifications, i, 1)) {
      }

      int epgCount = parcel.readInt();
      ArrayList epgs = new ArrayList(epgCount);

      for(int i = 0; i != epgCount; i = ParcelHelper.readElement(Epg.CREATOR, parcel, epgs, i, 1)) {
      }

      // These six strings are told apart only by position, and their order in the constructor call
      // mirrors the read order.
      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      String fourthText = parcel.readString();
      String fifthText = parcel.readString();
      String sixthText = parcel.readString();
      String seventhText = parcel.readString();
      int whereToWatchCount = parcel.readInt();
      ArrayList whereToWatch = new ArrayList(whereToWatchCount);

      for(int i = 0; i != whereToWatchCount; i = ParcelHelper.readElement(WhereToWatch.CREATOR, parcel, whereToWatch, i, 1)) {
      }

      return new ChannelData(firstText, backdrops, certifications, epgs, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, whereToWatch);
   }

   @Override
   public final ChannelData[] newArray(int size) {
      return new ChannelData[size];
   }
}
