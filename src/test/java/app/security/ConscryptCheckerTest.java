/*
 * Checks ConscryptChecker against the Conscrypt the tests run with: the version rule passes, and
 * the flag always equals Conscrypt.isAvailable.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class ConscryptCheckerTest {

    @Test
    public void theInstalledVersionPassesTheRuleAndTheFlagFollowsTheNativeLibrary() {
        // The checker reads the installed Conscrypt (2.8.0, past the least version 2.1.0) and takes no other.
        assertTrue(ConscryptChecker.isSupportedVersion());
        assertEquals(Conscrypt.isAvailable(), ConscryptChecker.isFlagEnabled());
    }
}
