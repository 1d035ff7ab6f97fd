package app.proto;

import androidx.datastore.preferences.protobuf.J_2;
import androidx.datastore.preferences.protobuf.x0_2;

public abstract class MapEntryDefaults {
    public static final J_2 DEFAULT_ENTRY;

    static {
        final PreferenceValue DEFAULT_INSTANCE = PreferenceValue.getDefaultInstance();
        DEFAULT_ENTRY = new J_2(x0_2.STRING, x0_2.MESSAGE, DEFAULT_INSTANCE);
    }
}
