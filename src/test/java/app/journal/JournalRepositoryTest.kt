/*
 * Checks JournalRepository against a real store in a temporary directory. Results survive into a
 * repository newly opened on the same directory, pages come filtered and newest first, and deletes
 * remove just what they name.
 */
package app.journal

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

@RunWith(RobolectricTestRunner::class)
class JournalRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets an empty directory of its own.
     */
    private val directory = Files.createTempDirectory("journal").toFile()

    @Test
    fun savedResultsOfEveryTestReadBackFromANewStoreOnTheSameDirectory() = runBlocking {
        val results = oneOfEachTest()
        // Each save goes through its own new repository on the same directory.
        val ids = results.map { journalRepository(directory).saveTestResult(it) }

        val readBack = journalRepository(directory).all()

        // Newest first
        assertEquals(ids.reversed(), readBack.map { it.id })
        // Ids are compared separately, as values() leaves out the id the store assigned.
        assertEquals(results.reversed().map { it.values() }, readBack.map { it.values() })
    }

    @Test
    fun pagesHoldTheFilteredResultsNewestFirst() = runBlocking {
        val repository = journalRepository(directory)
        // Timestamps 1..6 and 11..16: two of each test type
        val ids = (oneOfEachTest(1) + oneOfEachTest(11)).map { repository.saveTestResult(it) }
        fun page(size: Int, number: Int, filter: TestResultFilter) = runBlocking {
            repository.getTestResults(TestResultPagingParameters(size, number, filter)).map { it.id }
        }
        // Dates 3 to 12 include both ends, so timestamps 3 to 6 and 11 to 12 match, which is
        // ids[2] to ids[7]. Newest first, the pages of three are 7, 6, 5 and 4, 3, 2, and page 2
        // is empty.
        val byDate = TestResultFilter(true, 3, 12, false, emptyList())
        val byType = TestResultFilter(false, 0, 0, true, listOf(TestType.ACUITY, TestType.CONTRAST))

        assertEquals(listOf(ids[7], ids[6], ids[5]), page(3, 0, byDate))
        assertEquals(listOf(ids[4], ids[3], ids[2]), page(3, 1, byDate))
        assertEquals(emptyList<Long>(), page(3, 2, byDate))
        // Acuity sits at index 0 and contrast at index 3 of each batch, so ids 0, 3, 6 and 9
        // match. Adding dates 3 to 12 leaves 3 and 6, and a page of one holds 6.
        assertEquals(listOf(ids[9], ids[6], ids[3], ids[0]), page(10, 0, byType))
        assertEquals(listOf(ids[6]), page(1, 0, byType.copy(filterByDate = true, dateFrom = 3, dateTo = 12)))
    }

    @Test
    fun deletesRemoveOnlyWhatTheyName() = runBlocking {
        val repository = journalRepository(directory)
        val results = oneOfEachTest()
        val ids = results.map { repository.saveTestResult(it) }

        repository.deleteTestResultById(ids[2])
        assertEquals(ids.minus(ids[2]).reversed(), repository.all().map { it.id })

        // Saved again: the copies of results 0 and 4 go, their first-saved entries stay
        val copies = listOf(results[0], results[4]).map { repository.saveTestResult(it) }
        assertEquals(2, repository.deleteDuplicates())
        assertEquals(ids.minus(ids[2]).reversed(), repository.all().map { it.id })
        // Returns the count removed; a second pass finds nothing left to remove.
        assertEquals(0, repository.deleteDuplicates())
        // copies[0] is already gone, so this delete finds nothing and the five remaining results
        // stay, as a new repository reads back.
        repository.deleteTestResultById(copies[0])
        assertEquals(5, journalRepository(directory).all().size)
    }
}
