package app.ui.binding

/** BindingFactory index 25 binds the same views as index 4. */
typealias ChoiceBinding = ListBinding
