/*
 * Rebuilds a BundleWrapper from a parcel in the safe-parcel layout. createFromParcel reads the
 * object's fields up to the end that its header gives, keeps field 1 as the bundle and skips every
 * other field. newArray makes arrays of the same type, and both calls throw for any kind but 11.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.adapters.BundleWrapper;

/**
 * The Parcelable creators that were merged under this name; kind says which class: 11 reads a
 * BundleWrapper, whose bundle is field 1 of a safe-parcel object (see its writeToParcel).
 */
@SuppressWarnings("rawtypes")
public final class b0_2 implements Parcelable.Creator {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 11) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        // end is the data position where this object's fields stop, and the loop reads headers
        // until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The bundle stays null when the parcel has no field 1, so the wrapper then holds a null
        // bundle.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a field that runs past the object's
        // length throws instead of giving a partial wrapper.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleWrapper(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 11) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        return new BundleWrapper[size];
    }
}
