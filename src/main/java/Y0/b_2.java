package Y0;

/**
 * Shortens a stack trace before it is stored.
 */
public interface b_2 {
    StackTraceElement[] O(StackTraceElement[] stackTrace);
}
