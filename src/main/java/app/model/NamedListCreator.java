/*
 * Rebuilds a GetIssueList from a Parcel by reading four strings and then an optional list of Issue
 * entries, passing them to the constructor in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class NamedListCreator implements Parcelable.Creator<GetIssueList> {
   @Override
   public final GetIssueList createFromParcel(Parcel parcel) {
      String firstText = parcel.readString();
      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      String fourthText = parcel.readString();
      ArrayList issues;
      // A 0 marker yields a null list rather than an empty one; otherwise the count is read and
      // the loop advances by the index the helper returns until it reaches that count.
      if(parcel.readInt() == 0) {
         issues = null;
      } else {
         int count = parcel.readInt();
         issues = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Issue.CREATOR, parcel, issues, index, 1)) {
         }
      }

      return new GetIssueList(firstText, secondText, thirdText, fourthText, issues);
   }

   @Override
   public final GetIssueList[] newArray(int size) {
      return new GetIssueList[size];
   }
}
