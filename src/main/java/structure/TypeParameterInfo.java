package structure;

/**
 * A type parameter as the class file declares it.
 */
public interface TypeParameterInfo {
}
