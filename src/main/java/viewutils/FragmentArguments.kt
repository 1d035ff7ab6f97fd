/*
 * Reads an Int fragment argument; requireArguments throws when there are none, and a missing key
 * gives 0.
 */
package viewutils

import androidx.fragment.app.Fragment

object FragmentArguments {
    /** The Int the fragment's arguments hold under [key]. */
    fun getIntArgument(fragment: Fragment, key: String): Int = fragment.requireArguments().getInt(key)
}
