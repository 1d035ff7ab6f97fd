// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar, which is not served here: the
// member the project calls.
package com.google.firebase

class FirebaseCommonRegistrar {
    companion object {
        /**
         * [value] made fit for a library-version entry (entries are "name/version", separated by
         * spaces): spaces and slashes become underscores.
         */
        @JvmStatic
        fun safeValue(value: String): String = value.replace(' ', '_').replace('/', '_')
    }
}
