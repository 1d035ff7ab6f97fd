package C4;

/**
 * The storage that keeps nothing between calls; d is its one instance.
 */
public final class m_2 implements p {
    public static final m_2 d = new m_2();

    private m_2() {
    }
}
