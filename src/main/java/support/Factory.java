package support;

import javax.inject.Provider;

/**
 * Makes a new instance on each call.
 */
public interface Factory extends Provider<Object> {
}
