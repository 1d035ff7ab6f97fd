/*
 * The qualifier is created once, when this object is first accessed.
 */
package qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object Qualifiers {
    /** Koin's root scope, where the app's definitions live. */
    val rootScope: Qualifier = named("_root_")
}
