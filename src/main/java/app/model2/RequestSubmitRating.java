/*
 * Rating submission carrying a comment, a device name and three ints (rating, review id, status),
 * used as a Gson body and as a Parcelable; the two strings are checked non-null at construction
 * and every field is final, so equals, hashCode and toString always see the values set by the
 * constructor.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RequestSubmitRating implements Parcelable {
    @SerializedName("comment")
    private final String comment;
    @SerializedName("device_name")
    private final String deviceName;
    @SerializedName("rating")
    private final int rating;
    @SerializedName("review_id")
    private final int reviewId;
    @SerializedName("status")
    private final int status;

    public RequestSubmitRating(int rating, int reviewId, int status, String comment, String device_name) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(device_name, "device_name");
        this.comment = comment;
        this.deviceName = device_name;
        this.rating = rating;
        this.reviewId = reviewId;
        this.status = status;
    }


    public static final Parcelable.Creator<RequestSubmitRating> CREATOR = new ParcelCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Strings are written before ints, so the parcel order comment, deviceName, rating,
        // reviewId, status differs from the constructor's order, which starts with the ints.
        parcel.writeString(this.comment);
        parcel.writeString(this.deviceName);
        parcel.writeInt(this.rating);
        parcel.writeInt(this.reviewId);
        parcel.writeInt(this.status);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RequestSubmitRating)) {
            return false;
        } else {
            RequestSubmitRating requestSubmitRating = (RequestSubmitRating) object;
            // Fields are compared one by one and the first mismatch returns false; strings use
            // null-safe equality and ints a plain comparison.
            if (!Intrinsics.areEqual(this.comment, requestSubmitRating.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceName, requestSubmitRating.deviceName)) {
                return false;
            } else if (this.rating != requestSubmitRating.rating) {
                return false;
            } else if (this.reviewId != requestSubmitRating.reviewId) {
                return false;
            } else {
                return this.status == requestSubmitRating.status;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Passes deviceName, the comment's hash times 31, and 31 to ParcelHelper.combineHash, then
        // adds rating, reviewId and status in turn with a multiply by 31 between each;
        // comment.hashCode() needs no null guard because the constructor rejects a null comment.
        return ((((ParcelHelper.combineHash(this.deviceName, this.comment.hashCode() * 31, 31) + this.rating) * 31) + this.reviewId) * 31) + this.status;
    }

    @Override
    public final String toString() {
        return "RequestSubmitRating(comment=" + this.comment + ", device_name=" + this.deviceName + ", rating=" + this.rating + ", review_id=" + this.reviewId + ", status=" + this.status + ')';
    }


}
