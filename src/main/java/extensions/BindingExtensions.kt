@file:JvmName("BindingExtensions")

package extensions

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/** The string [id] in the context of the bound views. */
fun ViewBinding.getString(@StringRes id: Int): String = root.context.getString(id)
