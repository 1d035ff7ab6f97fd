/*
 * Maps a type parameter's structural info to its descriptor, within one resolver's scope.
 */
package resolve;

import descriptors.TypeParameterDescriptor;

import structure.TypeParameterInfo;

public interface TypeParameterResolver {
    /**
     * The descriptor of the type parameter, or null when it is not in this resolver's scope.
     */
    TypeParameterDescriptor resolveTypeParameter(TypeParameterInfo typeParameter);
}
