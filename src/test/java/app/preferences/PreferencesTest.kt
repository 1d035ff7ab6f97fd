/*
 * Checks the preference layer over one SharedPreferences file, "settings". A write through a
 * PreferenceFlowFactory preference reaches that preference's flow, and loadTestingSettings gives
 * defaults until values are stored, then gives those values.
 */
package app.preferences

import android.content.Context
import app.journal.loadTestingSettings
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SettingsProvider
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val provider = SettingsProvider(sharedPreferences)

    @Test
    fun aWriteReachesItsPreferencesChangeFlow() {
        val factory = PreferenceFlowFactory(sharedPreferences)
        val armsLength = factory.createIntPreference("ARMS_LENGTH", 800)
        val received = LinkedBlockingQueue<Int>()
        // Collects on the IO pool into a blocking queue, so the test thread can wait for values
        // with a timeout.
        val collecting = CoroutineScope(Dispatchers.IO).launch { armsLength.asFlow().collect(received::put) }
        try {
            // The flow starts with the current value, here the default 800, since nothing is
            // stored yet.
            assertEquals(800, received.poll(5, TimeUnit.SECONDS))
            // The change listener registers on another thread: write until a value comes through.
            // A write of another key never does.
            val seen = (651..700).firstNotNullOf { value ->
                factory.createBooleanPreference("ENABLE_AUTO_DAY_PART", false).setValue(value % 2 == 0)
                armsLength.setValue(value)
                received.poll(100, TimeUnit.MILLISECONDS)?.let { value to it }
            }
            // The value received is the one written in that same round.
            assertEquals(seen.first, seen.second)
        } finally {
            // Cancels in finally so the collector never outlives the test, pass or fail.
            collecting.cancel()
        }
    }

    @Test
    fun loadTestingSettingsGivesDefaultsThenTheStoredValues() = runBlocking {
        // Nothing is stored yet, so every field shows its default.
        assertEquals(
            TestingSettings(800, -1f, false, false, 21600000L, 43200000L, 64800000L),
            loadTestingSettings(provider)
        )
        with(PreferenceFlowFactory(sharedPreferences)) {
            createIntPreference("ARMS_LENGTH", 0).setValue(700)
            // Stored straight into the shared preferences as a float, under the key
            // loadTestingSettings reads.
            preferences.edit().putFloat("DOTS_PER_MILLIMETER", 15.5f).apply()
            createBooleanPreference("REPLACE_BEGINNING_WITH_MORNING", false).setValue(true)
            createBooleanPreference("ENABLE_AUTO_DAY_PART", false).setValue(true)
            // createLongPreference takes the default first and the key second, the other way round
            // from the Int and Boolean versions.
            createLongPreference(0, "TIME_TO_DAY_BEGINNING").setValue(25200000L)
            createLongPreference(0, "TIME_TO_DAY_MIDDLE").setValue(46800000L)
            createLongPreference(0, "TIME_TO_DAY_END").setValue(72000000L)
        }
        assertEquals(
            TestingSettings(700, 15.5f, true, true, 25200000L, 46800000L, 72000000L),
            loadTestingSettings(provider)
        )
    }
}
