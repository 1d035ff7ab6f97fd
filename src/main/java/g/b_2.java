package g;

/**
 * The summary text shown for a setting.
 */
public interface b_2<T> {
    CharSequence b(T preference);
}
