/*
 * Names the three main tabs in declaration order and exposes them as a Kotlin enum entries list
 * built once from values().
 */
package ru.valnovio.eyehealthmanager.app.presentation.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    TESTS,
    JOURNAL,
    SETTINGS;

    private static final EnumEntries<MainTab> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MainTab> getEntries() {
        return ENTRIES;
    }
}
