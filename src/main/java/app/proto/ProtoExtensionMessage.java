/*
 * Lite protobuf builder that only hands the given default instance to its superclass.
 */
package app.proto;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoExtensionMessage extends GeneratedMessageLite.Builder {
    public ProtoExtensionMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
