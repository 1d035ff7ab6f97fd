package app.ui.binding

/** BindingFactory index 18 binds the same views as index 2. */
typealias TwoTextBinding = StatusBinding
