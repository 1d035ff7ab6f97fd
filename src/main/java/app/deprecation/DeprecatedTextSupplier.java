/*
 * Produces a one-entry map that pairs the deprecation-message annotation key with the text
 * "Deprecated in Java", through the shared INSTANCE; each invoke call builds a new Pair and
 * StringConstant.
 */
package app.deprecation;

import collections.Maps;
import constants.StringConstant;
import functions.Producer;
import names.Name;
import tuples.Pair;

public final class DeprecatedTextSupplier implements Producer {
    public static final DeprecatedTextSupplier INSTANCE = new DeprecatedTextSupplier();

    @Override
    public final Object invoke() {
        Name key = AnnotationKeys.DEPRECATION_MESSAGE;
        StringConstant value = new StringConstant("Deprecated in Java");
        return Maps.mapOf(new Pair(key, value));
    }
}
