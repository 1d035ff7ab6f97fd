/*
 * Returns a delegate that caches one binding and rebuilds it whenever the fragment's current view
 * is not the cached binding's root.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import common.BindingFunction
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's binding made by [bind] (an app/di/BindingFactory), made again once the fragment
 * has a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: BindingFunction): ReadOnlyProperty<Fragment, T> {
    // This is null until the first read. While the fragment has no view, nothing matches it, so
    // every read binds again.
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        @Suppress("UNCHECKED_CAST")
        binding?.takeIf { it.root === fragment.view } ?: (bind(fragment) as T).also { binding = it }
    }
}
