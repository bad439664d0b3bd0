/*
 * Two-value status enum whose entries list is built once from values() and returned by getEntries.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Status {
   active,
   inactive;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
