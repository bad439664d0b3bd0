/*
 * Rebuilds a SubscriptionPlan from a Parcel by reading 26 values in a fixed sequence and passing
 * them by position to the constructor. Three encodings appear: plain strings, non-null booleans
 * stored as one int where nonzero means true, and nullable values preceded by an int marker where
 * zero means null. Nested PlanDiscount, LightningDealInfo and PlanMetaData objects are decoded by
 * their own creators from the same parcel, and the Provider list by ParcelHelper.readElement, so
 * every read must line up with the order in which the values were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;

public final class SettingsCreator2 implements Parcelable.Creator<SubscriptionPlan> {
   @Override
   public final SubscriptionPlan createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String firstText = parcel.readString();
      ArrayList providers;
      // A zero marker gives a null provider list; otherwise a count follows, and a count of zero
      // yields an empty list.
      if (parcel.readInt() == 0) {
         providers = null;
      } else {
         int size = parcel.readInt();
         providers = new ArrayList(size);

         // each call reads one element into the list and returns the next index
         for(int i = 0; i != size; i = ParcelHelper.readElement(Provider.CREATOR, parcel, providers, i, 1)) {
         }
      }

      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      Object firstNumber;
      // Nullable Integer: ints 1, 30 give 30, while a single 0 gives null and consumes only that
      // one int.
      if (parcel.readInt() == 0) {
         firstNumber = null;
      } else {
         firstNumber = parcel.readInt();
      }

      boolean firstFlag;
      // Five non-null flags in a row, each a single int. Unlike the Integers they have no marker,
      // so exactly five ints are consumed.
      if (parcel.readInt() != 0) {
         firstFlag = true;
      } else {
         firstFlag = false;
      }

      boolean secondFlag;
      if (parcel.readInt() != 0) {
         secondFlag = true;
      } else {
         secondFlag = false;
      }

      boolean thirdFlag;
      if (parcel.readInt() != 0) {
         thirdFlag = true;
      } else {
         thirdFlag = false;
      }

      boolean fourthFlag;
      if (parcel.readInt() != 0) {
         fourthFlag = true;
      } else {
         fourthFlag = false;
      }

      boolean fifthFlag;
      if (parcel.readInt() != 0) {
         fifthFlag = true;
      } else {
         fifthFlag = false;
      }

      // Five nullable Integers follow, each taking one int when null and two when present, so this
      // block consumes between five and ten ints.
      Object secondNumber;
      if (parcel.readInt() == 0) {
         secondNumber = null;
      } else {
         secondNumber = parcel.readInt();
      }

      Object thirdNumber;
      if (parcel.readInt() == 0) {
         thirdNumber = null;
      } else {
         thirdNumber = parcel.readInt();
      }

      Object fourthNumber;
      if (parcel.readInt() == 0) {
         fourthNumber = null;
      } else {
         fourthNumber = parcel.readInt();
      }

      Object fifthNumber;
      if (parcel.readInt() == 0) {
         fifthNumber = null;
      } else {
         fifthNumber = parcel.readInt();
      }

      Object sixthNumber;
      if (parcel.readInt() == 0) {
         sixthNumber = null;
      } else {
         sixthNumber = parcel.readInt();
      }

      boolean sixthFlag;
      if (parcel.readInt() != 0) {
         sixthFlag = true;
      } else {
         sixthFlag = false;
      }

      String fourthText = parcel.readString();
      String fifthText = parcel.readString();
      boolean seventhFlag;
      if (parcel.readInt() != 0) {
         seventhFlag = true;
      } else {
         seventhFlag = false;
      }

      String sixthText = parcel.readString();
      // A zero marker skips PlanDiscount entirely; otherwise its creator reads its fields starting
      // at the next position.
      Object planDiscount;
      if (parcel.readInt() == 0) {
         planDiscount = null;
      } else {
         planDiscount = PlanDiscount.CREATOR.createFromParcel(parcel);
      }

      String seventhText = parcel.readString();
      Object lightningDealInfo;
      if (parcel.readInt() == 0) {
         lightningDealInfo = null;
      } else {
         lightningDealInfo = LightningDealInfo.CREATOR.createFromParcel(parcel);
      }

      boolean eighthFlag;
      if (parcel.readInt() != 0) {
         eighthFlag = true;
      } else {
         eighthFlag = false;
      }

      Object planMetaData;
      if (parcel.readInt() == 0) {
         planMetaData = null;
      } else {
         planMetaData = PlanMetaData.CREATOR.createFromParcel(parcel);
      }

      String eighthText = parcel.readString();
      // The Object-typed locals are cast back to Integer or to their nested type; each holds
      // either null or an instance of that type, so the casts hold.
      return new SubscriptionPlan(firstText, providers, secondText, thirdText, (Integer)firstNumber, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, (Integer)secondNumber, (Integer)thirdNumber, (Integer)fourthNumber, (Integer)fifthNumber, (Integer)sixthNumber, sixthFlag, fourthText, fifthText, seventhFlag, sixthText, (PlanDiscount)planDiscount, seventhText, (LightningDealInfo)lightningDealInfo, eighthFlag, (PlanMetaData)planMetaData, eighthText);
   }

   @Override
   public final SubscriptionPlan[] newArray(int size) {
      return new SubscriptionPlan[size];
   }
}
