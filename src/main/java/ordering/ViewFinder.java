package ordering;

public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Compares two strings, a null one first.
     */
    public static int compare(String first, String second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return first.compareTo(second);
    }
}
