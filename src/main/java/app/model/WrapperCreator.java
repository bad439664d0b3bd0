/*
 * Rebuilds a Rank from a Parcel. An optional Integer and an optional MovieShowInfo are read into
 * locals, then every remaining field is read inline inside the constructor call. Optional nested
 * objects use an int marker where zero means null, booleans are one int where nonzero means true,
 * and the episode is a serialized object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperCreator implements Parcelable.Creator<Rank> {
   @Override
   public final Rank createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Object number;
      if (parcel.readInt() == 0) {
         number = null;
      } else {
         number = parcel.readInt();
      }

      MovieShowInfo movieShowInfo;
      if (parcel.readInt() == 0) {
         movieShowInfo = null;
      } else {
         // MovieShowInfo is decoded by its own creator from the same parcel, so its whole layout
         // sits between the number and the next string.
         movieShowInfo = (MovieShowInfo)MovieShowInfo.CREATOR.createFromParcel(parcel);
      }

      // Java evaluates these arguments strictly left to right, so the inline reads happen in
      // argument order, and reordering parameters or arguments would change which data feeds which
      // field. The five ContentTypeDetails values share one layout and are told apart only by
      // position.
      return new Rank((Integer)number, movieShowInfo, parcel.readString(), (Provider)(parcel.readInt() == 0 ? null : Provider.CREATOR.createFromParcel(parcel)), (SubscriptionPlan)(parcel.readInt() == 0 ? null : SubscriptionPlan.CREATOR.createFromParcel(parcel)), parcel.readInt() != 0, (Sport)(parcel.readInt() == 0 ? null : Sport.CREATOR.createFromParcel(parcel)), (Language)(parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel)), (Genres)(parcel.readInt() == 0 ? null : Genres.CREATOR.createFromParcel(parcel)), (ContentTypeDetails)(parcel.readInt() == 0 ? null : ContentTypeDetails.CREATOR.createFromParcel(parcel)), (ContentTypeDetails)(parcel.readInt() == 0 ? null : ContentTypeDetails.CREATOR.createFromParcel(parcel)), (ContentTypeDetails)(parcel.readInt() == 0 ? null : ContentTypeDetails.CREATOR.createFromParcel(parcel)), (ContentTypeDetails)(parcel.readInt() == 0 ? null : ContentTypeDetails.CREATOR.createFromParcel(parcel)), (ContentTypeDetails)(parcel.readInt() == 0 ? null : ContentTypeDetails.CREATOR.createFromParcel(parcel)), (InlineBanner)(parcel.readInt() == 0 ? null : InlineBanner.CREATOR.createFromParcel(parcel)), (CategorySport)(parcel.readInt() == 0 ? null : CategorySport.CREATOR.createFromParcel(parcel)), (ProviderChannel)(parcel.readInt() == 0 ? null : ProviderChannel.CREATOR.createFromParcel(parcel)), (Episode)parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString());
   }

   @Override
   public final Rank[] newArray(int size) {
      return new Rank[size];
   }
}
