/*
 * Lookup key with no fields, reached through one shared INSTANCE.
 */
package metadata;

import keys.LookupKey;

public final class EmptyKey extends LookupKey {
    public static final EmptyKey INSTANCE = new EmptyKey();
}
