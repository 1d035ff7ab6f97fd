package app.ui.state;

import C.BaseHolder;

public final class LegacyStateHolder extends BaseHolder {
    /**
     * Adds no state; the count goes to BaseHolder unchanged.
     */
    public LegacyStateHolder(int models) {
        super(models);
    }
}
