package app.injection;

import javax.inject.Provider;

/**
 * A {@link Provider} which caches the value from another provider.
 */
public final class DoubleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider<T> delegate;
    public volatile Object instance;

    public DoubleCheck() {
    }

    /**
     * Returns a {@link DoubleCheck} provider that caches the value from the given delegate provider.
     */
    public static <T> Provider<T> of(ScopedProvider<T> delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck<T> checkedDelegate = new DoubleCheck<>();
        checkedDelegate.instance = UNINITIALIZED;
        checkedDelegate.delegate = delegate;
        return checkedDelegate;
    }

    /**
     * {@inheritDoc}
     *
     * <p>The retrieved value is cached.
     */
    @Override public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    instance = result;
                    // Null out the reference to the provider; it is not needed again.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
