/*
 * Reads a binding's context, resources and strings through its root view, so they come from the
 * context that view holds.
 */
package bindings

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/** The context, resources and strings of a binding's views. */
val ViewBinding.context: Context
    get() = root.context

val ViewBinding.resources: Resources
    get() = root.resources

fun ViewBinding.getString(@StringRes resId: Int): String = root.context.getString(resId)
