package keys;

/**
 * The result of looking a class up: found (with its descriptor), not found, or an error.
 */
public abstract class LookupKey {
}
