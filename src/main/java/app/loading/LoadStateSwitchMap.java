/*
 * Table indexed by LoadState ordinal: INIT gives 1, LOADED_PAGE gives 2, all other states stay 0.
 */
package app.loading;

public abstract class LoadStateSwitchMap {
    // Maps LoadState ordinals to switch case labels
    public static final int[] $SwitchMap$app$loading$LoadState;

    static {
        int[] cases = new int[LoadState.values().length];
        try {
            // Separate tries let one absent constant leave only its own slot at 0.
            cases[LoadState.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LoadState.LOADED_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loading$LoadState = cases;
    }
}
