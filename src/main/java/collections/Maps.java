/*
 * Builds an immutable one-entry map keyed by pair.first, with pair.second as its value.
 */
package collections;

import java.util.Collections;
import java.util.Map;

import tuples.Pair;

public final class Maps {
    private Maps() {
    }

    /**
     * A read-only map holding the one pair.
     */
    public static Map<Object, Object> mapOf(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
