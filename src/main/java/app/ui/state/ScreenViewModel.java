/*
 * Holds a screen's LegacyStateHolder and a bindings value that the factory builds only on first
 * access.
 */
package app.ui.state;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenViewModel extends ViewModel {

    public final LegacyStateHolder model;
    public final Lazy bindings;

    public ScreenViewModel(LegacyStateHolder model) {
        this.model = model;
        bindings = LazyKt.lazy(
            new FlowCiceroneFactory(3, this)
        );
    }
}
