/*
 * Lookup key with no fields, reached through one shared INSTANCE.
 */
package metadata;

import keys.LookupKey;

public final class ErrorKey extends LookupKey {
    public static final ErrorKey INSTANCE = new ErrorKey();
}
