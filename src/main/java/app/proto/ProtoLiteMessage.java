package app.proto;

import androidx.datastore.preferences.protobuf.u_2;
import androidx.datastore.preferences.protobuf.x_2;

public final class ProtoLiteMessage extends u_2 {
    public ProtoLiteMessage(x_2 builder) {
        super(builder);
    }
}
