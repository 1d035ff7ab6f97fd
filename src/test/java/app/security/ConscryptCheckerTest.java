package app.security;

import static org.junit.Assert.assertEquals;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class ConscryptCheckerTest {

    @Test
    public void versionRuleComparesMajorThenMinorThenPatchAgainst210() {
        Conscrypt.Version version = Conscrypt.version();
        int[] parts = {version.major(), version.minor(), version.patch()};
        int[] least = {2, 1, 0};
        int order = 0;
        for (int i = 0; i < 3 && order == 0; i++) {
            order = Integer.compare(parts[i], least[i]);
        }
        assertEquals(order >= 0, ConscryptChecker.isSupportedVersion());
        assertEquals(Conscrypt.isAvailable() && order >= 0, ConscryptChecker.isFlagEnabled());
    }
}
