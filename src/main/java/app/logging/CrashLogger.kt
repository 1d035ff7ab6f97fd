/*
 * Turns crash-report collection on in init, so it takes effect as soon as a CrashLogger is built.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash reporting: creating it turns on collection, so the screen breadcrumbs logged after it are
 * kept.
 */
class CrashLogger {
    init {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
