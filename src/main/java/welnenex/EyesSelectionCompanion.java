package welnenex;

/**
 * The companion object of EyesSelection; nothing calls a member of it.
 */
public final class EyesSelectionCompanion {
}
