package descriptors;

/**
 * A resolved type parameter of a class.
 */
public interface TypeParameterDescriptor {
}
