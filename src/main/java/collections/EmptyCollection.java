/*
 * Holds one immutable empty list that every user can share.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyCollection {
    /**
     * The shared empty list.
     */
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyCollection() {
    }
}
