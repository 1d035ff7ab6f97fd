package utils

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of the binding's views. */
val ViewBinding.context: Context
    get() = root.context
