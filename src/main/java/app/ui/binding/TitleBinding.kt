package app.ui.binding

/** BindingFactory index 8 binds the same views as index 2. */
typealias TitleBinding = StatusBinding
