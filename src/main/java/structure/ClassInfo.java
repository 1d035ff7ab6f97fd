/*
 * Exposes a class's type parameters as a list.
 */
package structure;

import java.util.ArrayList;

/**
 * A class as the class file declares it.
 */
public interface ClassInfo {
    ArrayList<TypeParameterInfo> getTypeParameters();
}
