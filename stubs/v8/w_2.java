// Stands in for library helpers merged under this name: Kotlin's Result checks (u is
// throwOnFailure, g is createFailure), kotlinx.coroutines' CoroutineScope(context) (a) and the
// play-services SafeParcelWriter calls (K opens the object header, whose id is always 20293; E, H
// and M write an int, write a string and close the header).
package v8;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 {
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static int K(int headerId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void E(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void H(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void M(int headerPosition, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
