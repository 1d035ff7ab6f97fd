/*
 * Deferred computation bound to a lazy class context, where kind picks the value invoke()
 * produces. Kind 0 looks up an outer class for the context and returns null on both paths. Kind 1
 * resolves each declared type parameter of the owner class through the context's own type
 * parameter resolver and returns the descriptors as a list. Any other kind builds a descriptor
 * from the context through DescriptorFactory.
 */
package metadata;

import descriptors.DescriptorFactory;
import descriptors.TypeParameterDescriptor;

import descriptorutils.DescriptorUtils;

import collections.CollectionSizes;

import functions.Computation;

import resolve.ResolverComponents;
import resolve.TypeParameterResolver;

import structure.TypeParameterInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class LazyComputation implements Computation {
    // selects which value invoke() computes for the context
    public final int kind;
    public final LazyClass context;

    public LazyComputation(LazyClass context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyClass lazyClass = this.context;
                if (DescriptorUtils.findOuterClass(lazyClass) != null) {
                    ((ResolverComponents) lazyClass.outerContext.components).cache.getClass();
                    return null;
                }
                return null;
            case 1:
                ArrayList typeParameters = this.context.ownerClass.getTypeParameters();
                // The result list is presized from the type parameter list through sizeOrDefault
                // and keeps the owner's declaration order.
                ArrayList descriptors = new ArrayList(CollectionSizes.sizeOrDefault(typeParameters));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameterInfo typeParameter = (TypeParameterInfo) it.next();
                    TypeParameterDescriptor descriptor = ((TypeParameterResolver) this.context.ownContext.typeParameterResolver).resolveTypeParameter(typeParameter);
                    // Each parameter belongs to the owner class, so a null from the resolver
                    // breaks an invariant and raises AssertionError instead of being skipped.
                    if (descriptor != null) {
                        descriptors.add(descriptor);
                    } else {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + this.context.ownerClass + ", so it must be resolved");
                    }
                }
                return descriptors;
            default:
                return DescriptorFactory.create(this.context);
        }
    }
}
