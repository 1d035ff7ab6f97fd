package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments; Kotlin code can call it as one.
 */
public interface Producer extends Function0<Object> {
}
