/*
 * Wraps one fixed value as a scoped provider, so every get returns that same reference.
 */
package app.injection;

public final class InstanceFactory<T> implements ScopedProvider<T> {

    public final T value;

    public InstanceFactory(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
