package structure;

/**
 * A property as the class file declares it.
 */
public interface PropertyInfo {
}
