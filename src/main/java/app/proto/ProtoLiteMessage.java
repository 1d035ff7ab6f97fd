/*
 * Lite protobuf builder that only passes its default instance to the superclass.
 */
package app.proto;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoLiteMessage extends GeneratedMessageLite.Builder {
    public ProtoLiteMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
