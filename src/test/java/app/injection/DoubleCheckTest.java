/*
 * Checks that DoubleCheck.of calls its delegate once and returns that instance ever after, and
 * that it passes an InstanceFactory's value through.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.inject.Provider;

import org.junit.Test;

public class DoubleCheckTest {

    @Test
    public void returnsOneInstanceAndCallsItsDelegateOnce() {
        // A one-element array is used because the lambda can change an array slot but not a local
        // int.
        int[] calls = new int[1];
        Provider<Object> provider = DoubleCheck.of(() -> {
            calls[0]++;
            return new Object();
        });
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, calls[0]);
        InstanceFactory<String> constant = new InstanceFactory<>("value");
        assertSame(constant.value, DoubleCheck.of(constant).get());
    }
}
