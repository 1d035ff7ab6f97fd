/*
 * Tests whether the runtime Conscrypt version is at least 2.1.0, and reads a shared enabled flag.
 */
package app.security;

import org.conscrypt.Conscrypt;

public abstract class ConscryptChecker {
    // True when the installed Conscrypt version is at least 2.1.0
    public static boolean isSupportedVersion() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        boolean invalid = false;
        // Compares major, then minor, then patch: 2.0.5 fails on minor 0, while 3.0.0 passes on
        // major.
        if (major != 2) {
            if (version.major() <= 2) invalid = true;
        } else if (version.minor() != 1) {
            if (version.minor() <= 1) invalid = true;
        } else {
            if (version.patch() < 0) invalid = true;
        }
        return !invalid;
    }

    public static boolean isFlagEnabled() {
        return ConscryptSupport.enabled;
    }
}
