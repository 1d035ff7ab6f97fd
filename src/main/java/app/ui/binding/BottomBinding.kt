package app.ui.binding

/** BindingFactory index 7 binds the same views as index 4. */
typealias BottomBinding = ListBinding
