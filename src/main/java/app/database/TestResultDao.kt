/*
 * Persists domain test results through ObjectBox and reads them back. insert converts a result
 * into its test's entity, stores it in the box that entityClasses names for its type, then stores
 * a journal row pointing at it. load follows a journal row back to that entity and rebuilds the
 * result with the journal row's id and timestamp. delete and deleteAll clear both the journal and
 * the entity boxes. entityClasses is the one table tying each TestType to its box, so insert, load
 * and delete all depend on it.
 */
package app.database

import io.objectbox.BoxStore
import ru.valnovio.eyehealthmanager.data.storage.entity.AcuityTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.BrinelixTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.ColorPerceptionTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.ContrastTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.DaltonismTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.NearFarTestEntity
import ru.valnovio.eyehealthmanager.data.storage.entity.TestEntity
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

/**
 * Stores results in the BoxStore: each result is a row of its test's entity plus a journal row
 * (TestEntity) naming the test type, that row's id and the time. A result's id is its journal
 * row's id. Writes that belong together run in one transaction.
 */
class TestResultDao(val boxStore: BoxStore) {
    /**
     * The journal box: its rows are the only index of stored results, and entity rows are reached
     * only through their relationId.
     */
    private val journal = boxStore.boxFor(TestEntity::class.java)

    /**
     * Every TestType needs an entry here; getValue throws NoSuchElementException for a missing one
     * in insert, load and delete.
     */
    private val entityClasses = mapOf(
        TestType.ACUITY to AcuityTestEntity::class.java,
        TestType.BRINELIX to BrinelixTestEntity::class.java,
        TestType.COLOR_PERCEPTION to ColorPerceptionTestEntity::class.java,
        TestType.CONTRAST to ContrastTestEntity::class.java,
        TestType.DALTONISM to DaltonismTestEntity::class.java,
        TestType.NEAR_FAR to NearFarTestEntity::class.java,
    )

    /**
     * Stores [result] as a new entry (its own id is not kept) and returns the entry's id.
     */
    fun insert(result: TestResult): Long = boxStore.callInTx {
        // Each branch pairs the type with a new entity whose id is 0, which ObjectBox treats as a
        // new object and gives an id on put.
        val (type, entity) = when (result) {
            is AcuityTestResult -> TestType.ACUITY to with(result) {
                AcuityTestEntity(
                    0, symbolsType, testEyesType, dayPart, resultLeftEye, resultRightEye, measuredByDoctor
                )
            }
            is BrinelixTestResult -> TestType.BRINELIX to
                BrinelixTestEntity(0, result.resultLeftEye, result.resultRightEye)
            is ColorPerceptionTestResult -> TestType.COLOR_PERCEPTION to
                ColorPerceptionTestEntity(0, result.recognizedColorsCount, result.allColorsCount)
            is ContrastTestResult -> TestType.CONTRAST to ContrastTestEntity(0, result.recognizedContrast)
            is DaltonismTestResult -> TestType.DALTONISM to
                DaltonismTestEntity(0, result.errorsCount, result.anomalyType)
            is NearFarTestResult -> TestType.NEAR_FAR to
                NearFarTestEntity(0, result.resultLeftEye, result.resultRightEye)
            else -> throw IllegalArgumentException("Unknown result type ${result.javaClass}")
        }
        // putAny returns the entity's new id, which the journal row stores as relationId; the
        // return value of journal.put, the journal id, becomes the result of callInTx.
        val relationId = boxStore.boxFor(entityClasses.getValue(type)).putAny(entity)
        journal.put(TestEntity(testType = type, relationId = relationId, timestamp = result.timestamp))
    }

    /**
     * Each result goes through insert, all inside one runInTx call.
     */
    fun insertAll(results: List<TestResult>) = boxStore.runInTx { results.forEach(::insert) }

    /**
     * Every journal row, in id order.
     */
    fun entries(): List<TestEntity> = journal.all

    /**
     * The result of a journal row, or null when its test's row is gone.
     */
    fun load(entry: TestEntity): TestResult? {
        // A row without a test type cannot be resolved and yields null.
        val type = entry.testType ?: return null
        // A missing entity row yields null rather than an error.
        val entity = boxStore.boxFor(entityClasses.getValue(type)).get(entry.relationId) ?: return null
        val id = entry.id
        val timestamp = entry.timestamp
        // The result takes the journal row's id and timestamp, not the entity's. Brinelix,
        // daltonism and near-far rows must have their nullable fields set, since !! throws on
        // null.
        return when (entity) {
            is AcuityTestEntity -> with(entity) {
                AcuityTestResult(
                    id, timestamp, symbolsType, testEyesType, dayPart, resultLeftEye, resultRightEye, measuredByDoctor
                )
            }
            is BrinelixTestEntity -> BrinelixTestResult(id, timestamp, entity.resultLeftEye!!, entity.resultRightEye!!)
            is ColorPerceptionTestEntity ->
                ColorPerceptionTestResult(id, timestamp, entity.recognizedColorsCount, entity.allColorsCount)
            is ContrastTestEntity -> ContrastTestResult(id, timestamp, entity.recognizedContrast)
            is DaltonismTestEntity -> DaltonismTestResult(id, timestamp, entity.errorsCount, entity.anomalyType!!)
            is NearFarTestEntity -> NearFarTestResult(id, timestamp, entity.resultLeftEye!!, entity.resultRightEye!!)
            else -> null
        }
    }

    /**
     * Removes the result with journal id [id]; false when there is none.
     */
    fun delete(id: Long): Boolean = boxStore.callInTx {
        // An unknown id returns false without touching any box.
        val entry = journal.get(id) ?: return@callInTx false
        // The entity row is removed first when the type is known; the return value is
        // journal.remove's, which is true when the journal row existed.
        entry.testType?.let { boxStore.boxFor(entityClasses.getValue(it)).remove(entry.relationId) }
        journal.remove(id)
    }

    /**
     * Clears the journal and every entity box in a single transaction.
     */
    fun deleteAll() = boxStore.runInTx {
        journal.removeAll()
        entityClasses.values.forEach { boxStore.boxFor(it).removeAll() }
    }

    /**
     * The box class comes from entityClasses at run time, so its element type is not known
     * statically; insert's when pairs each type with its own entity class, which matches this
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> io.objectbox.Box<T>.putAny(entity: Any) = put(entity as T)
}
