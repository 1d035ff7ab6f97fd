package functions;

/**
 * A {@link Producer} that computes a lazily resolved value.
 */
public interface Computation extends Producer {
}
