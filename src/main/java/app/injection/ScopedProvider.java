package app.injection;

import inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
