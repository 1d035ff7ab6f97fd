package app.ui.binding

/** BindingFactory index 5 binds the same views as index 2. */
typealias TextRowBinding = StatusBinding
