/*
 * Times the repository's dispatch helpers against a data source whose work all runs on one
 * single-thread executor. One test shows dispatchDelay holding back work sent after it. The other
 * runs on that thread itself to see whether dispatchYieldZero and dispatchYieldOne let the
 * thread's queued coroutines in.
 */
package app.journal

import app.database.TestResultDao
import datasource.ResultsDataSource
import dispatcher.AppDispatcherProvider
import java.nio.file.Files
import java.time.Clock
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.valnovio.eyehealthmanager.data.storage.openBoxStore

class DispatchTasksTest {
    /**
     * One thread, so tasks run one at a time in the order they are sent.
     */
    private val sourceThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val repository = JournalRepository(
        ResultsDataSource(TestResultDao(openBoxStore(Files.createTempDirectory("dispatch").toFile())), sourceThread),
        Clock.systemUTC(),
        AppDispatcherProvider(),
    )

    @Test
    fun delayHoldsBackTheTasksSentAfterIt() = runBlocking {
        val delayed = launch { dispatchDelay(repository, 300) }
        // Lets the launched coroutine run up to its suspension, so the delay reaches the source
        // thread before the yield-zero call does.
        yield()
        val start = System.nanoTime()
        dispatchYieldZero(repository)
        // Converts elapsed nanoseconds to milliseconds; 290 leaves ten milliseconds of slack under
        // the 300 asked for.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 290)
        assertTrue(delayed.isCompleted)
    }

    @Test
    fun yieldOneLetsTheSourceThreadsOtherWorkRunAndYieldZeroDoesNot() = runBlocking(sourceThread) {
        var ran = false
        // Queued on sourceThread behind the test's own coroutine, so it runs only once that
        // coroutine lets the thread go.
        launch { ran = true }
        dispatchYieldZero(repository)
        assertFalse(ran)
        dispatchYieldOne(repository)
        assertTrue(ran)
    }
}
