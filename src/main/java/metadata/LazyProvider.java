/*
 * Deferred computation bound to a lazy package, where kind picks the value invoke() returns. Kind
 * 0 prepares the package source and returns an immutable list converted from a new empty
 * ArrayList. Kind 1 returns a new empty ArrayList sized from the empty collection. Any other kind
 * walks the package parts held in the owner's lazily stored map and builds a map from each part's
 * internal name to the internal name of its facade class.
 */
package metadata;

import app.security.LazyValues;

import binaryclass.PackagePart;

import classheader.ClassHeader;
import classheader.HeaderKind;

import collections.CollectionConversions;
import collections.CollectionSizes;
import collections.EmptyCollection;

import functions.Computation;

import jvmnames.InternalName;

import resolve.ResolverComponents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LazyProvider implements Computation {
    public final int kind;
    public final LazyPackage owner;

    public LazyProvider(LazyPackage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        InternalName javaClass;
        switch (this.kind) {
            case 0:
                LazyPackage lazyPackage = this.owner;
                ResolverComponents components = (ResolverComponents) lazyPackage.context.components;
                lazyPackage.packageSource.prepare();
                components.finder.getClass();
                return CollectionConversions.toImmutable(new ArrayList());
            case 1:
                this.owner.scope.getClass();
                return new ArrayList(CollectionSizes.sizeOrDefault(EmptyCollection.INSTANCE));
            default:
                // a multi-file class part maps to its facade, a file facade maps to itself
                HashMap facades = new HashMap();
                // The parts map comes from the first delegated property of LazyPackage; its keys
                // are part names as strings and its values are PackagePart objects with a class
                // header.
                Iterator it = ((Map) LazyValues.getValue(this.owner.partsStorage, LazyPackage.delegatedProperties[0])).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    PackagePart value = (PackagePart) entry.getValue();
                    InternalName partName = InternalName.of(key);
                    ClassHeader header = value.header;
                    HeaderKind headerKind = (HeaderKind) header.kind;
                    switch (headerKind) {
                        case MULTIFILE_CLASS_PART:
                            // A multi-file part whose header has no facade name yields null here
                            // and is left out of the result.
                            String facadeName = headerKind == HeaderKind.MULTIFILE_CLASS_PART ? (String) header.facadeName : null;
                            javaClass = facadeName != null ? InternalName.of(facadeName) : null;
                            break;
                        case FILE_FACADE:
                            javaClass = partName;
                            break;
                        default:
                            // Header kinds other than multi-file part and file facade produce no
                            // mapping.
                            javaClass = null;
                            break;
                    }
                    // Only resolved facades are stored, so a file facade named a/BKt ends up
                    // mapped to itself.
                    if (javaClass != null) {
                        facades.put(partName, javaClass);
                    }
                }
                return facades;
        }
    }
}
