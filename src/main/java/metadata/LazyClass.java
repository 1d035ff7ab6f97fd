/*
 * Holds, in final fields, what resolving a class needs: its name, the enclosing lazy class, the
 * owning class info, and the outerContext and ownContext resolver contexts. Following outerClass
 * from a nested class climbs through its enclosing classes and ends in null at the top level.
 */
package metadata;

import names.Name;

import resolve.ResolverContext;

import structure.ClassInfo;

/**
 * A class whose parts are resolved lazily, each by a {@link LazyComputation} of its kind.
 */
public final class LazyClass {
    public final Name name;
    // The class this one is nested in, or null for a top-level class.
    public final LazyClass outerClass;
    public final ClassInfo ownerClass;
    public final ResolverContext outerContext;
    public final ResolverContext ownContext;

    public LazyClass(Name name, LazyClass outerClass, ClassInfo ownerClass, ResolverContext outerContext, ResolverContext ownContext) {
        this.name = name;
        this.outerClass = outerClass;
        this.ownerClass = ownerClass;
        this.outerContext = outerContext;
        this.ownContext = ownContext;
    }
}
