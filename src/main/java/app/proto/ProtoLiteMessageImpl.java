/*
 * Lite protobuf builder that adds nothing beyond passing its default instance upward.
 */
package app.proto;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoLiteMessageImpl extends GeneratedMessageLite.Builder {

    public ProtoLiteMessageImpl(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
