package app.ui.binding

/** BindingFactory index 17 binds the same views as index 4. */
typealias ToolbarButtonBinding = ListBinding
