package app.ui.state;

public final class LegacyStateHolder extends AppRouter {
    /**
     * Adds no state; the count goes to AppRouter unchanged.
     */
    public LegacyStateHolder(int models) {
        super(models);
    }
}
