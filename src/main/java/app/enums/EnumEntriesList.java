/*
 * Presents a fixed array of enum constants as a read-only list and answers lookups by ordinal
 * instead of scanning. An element counts as present only if the array slot at its ordinal holds
 * that same constant.
 */
package app.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Enum e = (Enum) element;
        // getOrNull returns null for an ordinal past the array end, so a constant of another enum
        // with a larger ordinal gives false instead of an exception.
        return ArraysKt.getOrNull(entries, e.ordinal()) == e;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        return ArraysKt.getOrNull(entries, ordinal) == e ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum e = (Enum) element;
        return indexOf(e);
    }

    @Override
    public Object get(int index) {
        int length = entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }
}
