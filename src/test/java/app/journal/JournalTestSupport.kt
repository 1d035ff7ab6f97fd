/*
 * Shared helpers for the journal tests. journalRepository builds the repository over the store
 * openBoxStore opens on a directory, with data work on Dispatchers.IO and a UTC system clock.
 * oneOfEachTest gives six results, one per test type, each with id 0 and timestamps counting up
 * from start, so saving them in order makes the last one newest. values() pairs a result's class
 * with its parcel values minus the first, so results compare by content whatever ids the store
 * gives them.
 */
package app.journal

import app.database.TestResultDao
import datasource.ResultsDataSource
import dispatcher.AppDispatcherProvider
import java.io.File
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import ru.valnovio.eyehealthmanager.data.storage.openBoxStore
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultPagingParameters
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

/** A repository on a store in [directory], built as the app builds it. */
fun journalRepository(directory: File) = JournalRepository(
    ResultsDataSource(TestResultDao(openBoxStore(directory)), Dispatchers.IO),
    Clock.systemUTC(),
    AppDispatcherProvider(),
)

/** One result of each test type, taken at [start], [start] + 1, ... */
fun oneOfEachTest(start: Long = 1): List<TestResult> = listOf(
    AcuityTestResult(0, start, AcuityTestSymbolsType.LETTERS_EN, TestEyesType.BOTH, DayPart.BEGINNING, 90, 70, false),
    BrinelixTestResult(0, start + 1, BrinelixAnswerType.OK, BrinelixAnswerType.ANOMALY),
    ColorPerceptionTestResult(0, start + 2, 14, 17),
    ContrastTestResult(0, start + 3, 12),
    DaltonismTestResult(0, start + 4, 3, DaltonismAnomalyType.DEITERANOMALY_C),
    NearFarTestResult(0, start + 5, NearFarAnswerType.NORMAL, NearFarAnswerType.HYPERMETROPIA),
)

/**
 * Both flags are off, so its zero dates and empty type list play no part and every result passes.
 */
val noFilter = TestResultFilter(false, 0, 0, false, emptyList())

/**
 * Returns everything as one page of 100, newest first. That is enough for these tests, which save
 * at most twelve results, but a larger journal would be cut off at 100.
 */
suspend fun JournalRepository.all() = getTestResults(TestResultPagingParameters(100, 0, noFilter))

/** What a result holds besides its id. */
fun TestResult.values() = javaClass to parcelValues().drop(1)
