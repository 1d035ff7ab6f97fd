/*
 * Copies the list before wrapping it, so later changes to the source don't show in the result, and
 * writes to the result throw.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    /**
     * A read-only copy of the list.
     */
    public static <T> List<T> toImmutable(ArrayList<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
