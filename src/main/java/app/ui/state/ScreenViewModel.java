package app.ui.state;

import androidx.lifecycle.ViewModel;

import D0.BindingFactory;

import m3.LazyBindings;

public final class ScreenViewModel extends ViewModel {

    public final LegacyStateHolder model;
    public final LazyBindings bindings;

    public ScreenViewModel(LegacyStateHolder model) {
        this.model = model;
        // Runs after model is set, so the factory is handed a view model whose model field is
        // already assigned.
        bindings = new LazyBindings(
            new BindingFactory(3, this)
        );
    }
}
