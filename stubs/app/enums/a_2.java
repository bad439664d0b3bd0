// Stands in for Kotlin's EnumEntries (the list of an enum's constants) under the name that
// EnumEntriesList implements.
package app.enums;

public interface a_2 extends kotlin.enums.EnumEntries {
}
