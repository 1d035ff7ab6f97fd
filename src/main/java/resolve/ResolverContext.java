/*
 * Pairs the shared components with a type parameter resolver. Many contexts can share one
 * components object while each carries its own resolver for the type parameters in its scope.
 */
package resolve;

/**
 * The context a declaration is resolved in: the shared components and the resolver of the type
 * parameters in scope.
 */
public final class ResolverContext {
    public final ResolverComponents components;
    public final TypeParameterResolver typeParameterResolver;

    public ResolverContext(ResolverComponents components, TypeParameterResolver typeParameterResolver) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
    }
}
