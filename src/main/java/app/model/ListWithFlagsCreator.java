/*
 * Rebuilds a GetUserSubscriptionDetailsResponse from a Parcel: a boolean, an optional list of
 * UserSubscriptionDetails, another boolean and an optional PostExpiryRenewalDetails. Decoding
 * therefore nests through both of those records' creators.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListWithFlagsCreator implements Parcelable.Creator<GetUserSubscriptionDetailsResponse> {
    @Override
    public final GetUserSubscriptionDetailsResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        boolean flag = false;
        boolean flag2 = parcel.readInt() != 0;
        ArrayList arrayList = null;
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i = ParcelHelper.addFromParcel(UserSubscriptionDetails.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        boolean flag3 = parcel.readInt() != 0;
        // Only the presence marker is read here. The nested record itself is read inside the
        // constructor call below, which still runs after the boolean above.
        if (parcel.readInt() != 0) {
            flag = true;
        }
        GetUserSubscriptionDetailsResponse getUserSubscriptionDetailsResponse = new GetUserSubscriptionDetailsResponse(flag2, arrayList, flag3, flag ? (PostExpiryRenewalDetails) PostExpiryRenewalDetails.CREATOR.createFromParcel(parcel) : null);
        return getUserSubscriptionDetailsResponse;
    }

    @Override
    public final GetUserSubscriptionDetailsResponse[] newArray(int i) {
        return new GetUserSubscriptionDetailsResponse[i];
    }
}
