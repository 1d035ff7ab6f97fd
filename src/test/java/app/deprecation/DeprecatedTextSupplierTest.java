/*
 * Checks that DeprecatedTextSupplier yields exactly one argument, message, holding the constant
 * "Deprecated in Java".
 */
package app.deprecation;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import constants.StringConstant;
import names.Name;
import org.junit.Test;

public class DeprecatedTextSupplierTest {

    @Test
    public void mapsTheMessageArgumentToDeprecatedInJava() {
        // invoke returns an untyped value, which the test reads as a map from argument name to
        // constant.
        Map<?, ?> arguments = (Map<?, ?>) DeprecatedTextSupplier.INSTANCE.invoke();
        assertEquals(1, arguments.size());
        assertEquals("Deprecated in Java", ((StringConstant) arguments.get(Name.of("message"))).value);
    }
}
