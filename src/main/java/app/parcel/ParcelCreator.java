/*
 * Rebuilds parcelled objects and allocates their arrays, with the type chosen by the kind given at
 * construction: 1 to 22 each name one type, and any other value falls back to ParcelRecord. A
 * Parcel carries no field names, so each case reads values in a fixed order that must match the
 * order the matching type writes them. A missed or swapped read shifts every value after it.
 * Booleans travel as ints, where non-zero means true, and a nested optional object is preceded by
 * an int that marks whether it is present.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AccountItemModel;
import app.episodes2.EpisodeBucket;
import app.model.PreviewOption;
import app.model2.DeleteAccountVerifyOtpRequest;
import app.model2.DeviceInfoRequest;
import app.model2.DeviceTokenRequest;
import app.model2.OtpValueRequest;
import app.model2.ParentalControlRequest;
import app.model2.PinOnlyRequest;
import app.model2.PinResetRequest;
import app.model2.PinValueRequest;
import app.model2.ProfileCreateRequest;
import app.model2.ProfileLockRequest;
import app.model2.ProfileRequest;
import app.model2.ProviderSearch;
import app.model2.RequestSubmitRating;
import app.model2.ShowPopupResponse;
import app.model2.SupportTicketRequest;
import app.model2.TvDeviceRequest;
import app.model2.ValueTypeRequest;
import kotlin.jvm.internal.Intrinsics;
import menu.MenuItemModel;
import records.ParcelRecord;
import timing.TraceTimer;
import tracing.Span;

/** One creator shared by several parcelable types; {@code kind} selects the type. */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Both switches map the same numbers to the same type, so createFromParcel and newArray agree
     * for any kind.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                // Span and ParcelRecord read themselves from the parcel; TraceTimer takes two
                // longs in the order they were written.
                return new Span(parcel);
            case 2:
                return new TraceTimer(parcel.readLong(), parcel.readLong());
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                int number = parcel.readInt();
                String third = parcel.readString();
                // The parcel order is string, string, int, string, but the constructor takes the
                // int last: "a", "b", 7, "c" becomes ProfileRequest("a", "b", "c", 7).
                return new ProfileRequest(first, second, third, number);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Built with the no-argument constructor and filled by a setter from one string.
                PinValueRequest pinValueRequest = new PinValueRequest();
                pinValueRequest.setPinValue(parcel.readString());
                return pinValueRequest;
            }
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int after the string becomes the flag: 0 gives false, and any other value
                // gives true.
                return new PinResetRequest(parcel.readString(), parcel.readInt() != 0);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DeleteAccountVerifyOtpRequest(
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : (PreviewOption) PreviewOption.CREATOR.createFromParcel(parcel));
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DeviceInfoRequest(parcel.readString(), parcel.readString(), parcel.readString());
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                TvDeviceRequest tvDeviceRequest = new TvDeviceRequest();
                // The setters run in parcel order: device id, name, token.
                tvDeviceRequest.setDeviceId(parcel.readString());
                tvDeviceRequest.setDeviceName(parcel.readString());
                tvDeviceRequest.setToken(parcel.readString());
                return tvDeviceRequest;
            }
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ValueTypeRequest(parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments from left to right, so the parcel order is three
                // strings and then the int flag, as written.
                return new DeviceTokenRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProviderSearch(parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Eleven strings are read in sequence and passed in the same order.
                return new SupportTicketRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                int thirdValue = parcel.readInt();
                // Two strings are read and then three ints, but the constructor takes the ints
                // first: "x", "y", 1, 2, 3 becomes RequestSubmitRating(1, 2, 3, "x", "y").
                return new RequestSubmitRating(firstValue, secondValue, thirdValue, firstText, secondText);
            }
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The arguments are read left to right: int, string, flag, flag, int, string.
                return new ShowPopupResponse(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PinOnlyRequest(parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProfileLockRequest(parcel.readString(), parcel.readInt() != 0);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProfileCreateRequest(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new OtpValueRequest(parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Here the flag comes first in the parcel, before the string.
                return new ParentalControlRequest(parcel.readInt() != 0, parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three ints and then two strings, in constructor order.
                return new AccountItemModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                String firstText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // The parcel order is int, int, string, flag, string, string, and the flag moves
                // to the last argument: 3, 4, "a", 1, "b", "c" becomes MenuItemModel(3, 4, "a",
                // "b", "c", true).
                return new MenuItemModel(firstValue, secondValue, firstText, secondText, thirdText, flag);
            }
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two ints in constructor order.
                return new EpisodeBucket(parcel.readInt(), parcel.readInt());
            default:
                // Kind 0, negative kinds and any kind above 22 all read a ParcelRecord.
                return new ParcelRecord(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new Span[i];
            case 2:
                return new TraceTimer[i];
            case 3:
                return new ProfileRequest[i];
            case 4:
                return new PinValueRequest[i];
            case 5:
                return new PinResetRequest[i];
            case 6:
                return new DeleteAccountVerifyOtpRequest[i];
            case 7:
                return new DeviceInfoRequest[i];
            case 8:
                return new TvDeviceRequest[i];
            case 9:
                return new ValueTypeRequest[i];
            case 10:
                return new DeviceTokenRequest[i];
            case 11:
                return new ProviderSearch[i];
            case 12:
                return new SupportTicketRequest[i];
            case 13:
                return new RequestSubmitRating[i];
            case 14:
                return new ShowPopupResponse[i];
            case 15:
                return new PinOnlyRequest[i];
            case 16:
                return new ProfileLockRequest[i];
            case 17:
                return new ProfileCreateRequest[i];
            case 18:
                return new OtpValueRequest[i];
            case 19:
                return new ParentalControlRequest[i];
            case 20:
                return new AccountItemModel[i];
            case 21:
                return new MenuItemModel[i];
            case 22:
                return new EpisodeBucket[i];
            default:
                // Matches the createFromParcel default, so unlisted kinds give ParcelRecord
                // arrays.
                return new ParcelRecord[i];
        }
    }
}
