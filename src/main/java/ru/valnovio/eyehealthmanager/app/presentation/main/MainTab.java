package ru.valnovio.eyehealthmanager.app.presentation.main;

import app.security.l_2;

import t3.a_2;

public enum MainTab {
    TESTS,
    JOURNAL,
    SETTINGS;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final a_2 $ENTRIES = l_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
