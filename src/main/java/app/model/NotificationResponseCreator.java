/*
 * Rebuilds a NotificationResponse from six strings read in sequence into its constructor, and
 * makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a NotificationResponse in the order its writeToParcel writes it. */
public final class NotificationResponseCreator implements Parcelable.Creator<NotificationResponse> {
    @Override
    public NotificationResponse createFromParcel(Parcel parcel) {
        // Argument order is read order, so moving one argument shifts every later string into the
        // wrong field.
        return new NotificationResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public NotificationResponse[] newArray(int size) {
        return new NotificationResponse[size];
    }
}
