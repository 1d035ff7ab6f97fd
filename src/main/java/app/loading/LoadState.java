package app.loading;

import app.security.EnumUtils;
import kotlin.enums.EnumEntries;

public enum LoadState {
    INIT, LOADING, LOADED_PAGE, LOADED_ALL, ERROR;
    /**
     * Built once at class load; getEntries always returns this same instance.
     */
    private static final EnumEntries entries = EnumUtils.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
