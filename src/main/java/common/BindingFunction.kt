package common

/** Binds a screen's views: it takes the fragment (or activity) and returns its binding. */
typealias BindingFunction = (Any) -> Any
