/*
 * Five load stages; entries wraps values() once, in declaration order, for Kotlin-style
 * enumeration.
 */
package app.loading;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    INIT, LOADING, LOADED_PAGE, LOADED_ALL, ERROR;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
