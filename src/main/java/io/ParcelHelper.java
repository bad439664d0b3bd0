package io;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that the models' Parcelable, hashCode and toString code share: list headers and flagged
 * values written to a parcel, elements read back through a creator, hash and string pieces.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes the presence flag and the list's size; the caller then writes each element. */
    public static <T> Iterator<T> writeListHeader(Parcel parcel, int flag, Collection<T> list) {
        parcel.writeInt(flag);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static <T> Iterator<T> writeArrayListHeader(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeListStart(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeArrayListStart(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeFlagAndList(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeList(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeArrayList(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> writeSizeAndIterate(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    public static <T> Iterator<T> beginList(Parcel parcel, int flag, Collection<T> list) {
        return writeListHeader(parcel, flag, list);
    }

    /** Writes the presence flag, then the value. */
    public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    public static void writeFlagAndInt(Parcel parcel, int flag, int value) {
        writeFlaggedInt(parcel, flag, value);
    }

    public static void writeIntWithFlag(Parcel parcel, int flag, int value) {
        writeFlaggedInt(parcel, flag, value);
    }

    /** Reads one element through the creator into the list and returns the next index. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int readElement(Parcelable.Creator creator, Parcel parcel, Collection list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    @SuppressWarnings("rawtypes")
    public static int readInto(Parcelable.Creator creator, Parcel parcel, Collection list, int index, int step) {
        return readElement(creator, parcel, list, index, step);
    }

    @SuppressWarnings("rawtypes")
    public static int readIntoList(Parcelable.Creator creator, Parcel parcel, Collection list, int index, int step) {
        return readElement(creator, parcel, list, index, step);
    }

    @SuppressWarnings("rawtypes")
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, Collection list, int index, int step) {
        return readElement(creator, parcel, list, index, step);
    }

    /** Adds the value's hash to the running hash and multiplies by the factor. */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return hashWith(value, hash, factor);
    }

    /** Appends the value and the separator to the field's text, moves it to out, and starts the next field. */
    public static StringBuilder appendField(StringBuilder field, Object value, char separator, StringBuilder out, String nextLabel) {
        field.append(value);
        field.append(separator);
        out.append(field.toString());
        return new StringBuilder(nextLabel);
    }

    /** Appends the last value, moves it to out and closes it with the suffix. */
    public static String finishToString(StringBuilder field, Object value, StringBuilder out, String suffix, String expression) {
        field.append(value);
        out.append(field.toString());
        out.append(suffix);
        String text = out.toString();
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static String concat(Object first, Object second) {
        return "" + first + second;
    }

    public static String nameOf(Object value) {
        return String.valueOf(value);
    }

    public static void checkEnumNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullType(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void accept(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
