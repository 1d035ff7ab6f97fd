package Z2;

/**
 * A list's items by position.
 */
public interface d_2 {
    ListItem o(int position);
}
