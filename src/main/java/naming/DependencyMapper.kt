/*
 * Names a dependency by its fully qualified class name, through Koin's getFullName.
 */
package naming

import org.koin.ext.getFullName
import types.Dependency

object DependencyMapper {
    fun nameOf(dependency: Dependency): String = dependency.getFullName()
}
