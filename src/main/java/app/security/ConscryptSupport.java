/*
 * enabled is computed once, when the class initializes. Availability is checked first, so the
 * version check runs only when Conscrypt is present.
 */
package app.security;

import org.conscrypt.Conscrypt;

/**
 * Whether Conscrypt can serve as the TLS provider here: its native library loads and its version
 * passes {@link ConscryptChecker#isSupportedVersion()}.
 */
public final class ConscryptSupport {
    public static final boolean enabled = Conscrypt.isAvailable() && ConscryptChecker.isSupportedVersion();

    private ConscryptSupport() {
    }
}
