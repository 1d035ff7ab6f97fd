/*
 * Interface for looking up class info, members and a property by name, and for listing known
 * class, file and package names.
 */
package metadata;

import java.util.Collection;
import java.util.Set;

import names.Name;

import structure.ClassInfo;
import structure.PropertyInfo;

public interface MetadataSource {
    ClassInfo findClassInfo(Name name);

    Collection findMembers(Name name);

    PropertyInfo findProperty(Name name);

    Set getClassNames();

    Set getFileNames();

    Set getPackageNames();
}
