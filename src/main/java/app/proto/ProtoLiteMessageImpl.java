package app.proto;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoLiteMessageImpl extends GeneratedMessageLite.Builder {

    public ProtoLiteMessageImpl(GeneratedMessageLite builder) {
        super(builder);
    }
}
