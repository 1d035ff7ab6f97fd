/*
 * Gives a size hint: a Collection's own size, such as 3 for a three-element list, or else 10.
 */
package collections;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * The size of a collection, or 10 for an iterable that does not know its size.
     */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
