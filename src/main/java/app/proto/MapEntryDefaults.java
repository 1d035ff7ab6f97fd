package app.proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite DEFAULT_ENTRY;

    static {
        final PreferencesProto.Value DEFAULT_INSTANCE = PreferencesProto.Value.getDefaultInstance();
        DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, DEFAULT_INSTANCE);
    }
}
