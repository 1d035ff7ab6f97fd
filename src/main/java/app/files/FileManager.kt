/*
 * Imports and exports the test journal as CSV backups, through document trees or plain files.
 * Export collects formatted lines per TestType from loadPage until a page comes back empty, then
 * writes one file per non-empty type into a new folder. Import finds those files by name through
 * backupFiles and rebuilds each line by reflection, passing the constructor 0 for the id and the
 * parsed fields. format and parse mirror each other for null, enums, Long, Int and Boolean.
 * RESULT_CLASSES ties each type to its result class.
 */
package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.time.Clock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult

/**
 * The journal's file side. A backup is a folder holding one CSV file per test type, named after
 * the type (ACUITY.csv, ...): one line per result, its values after the id in the order of the
 * result's fields, an empty field for a missing value and an entry's name for a choice. Folders
 * are a document tree the user picked, or a file: Uri.
 */
open class FileManager(val context: Context) {
    /**
     * Reads the backup in [uri] and hands the results of each test type's file to [onBatch].
     */
    open suspend fun importTestResults(uri: Uri, onBatch: suspend (List<TestResult>) -> Unit) {
        // Types are handled in TestType order with one onBatch call per file, so a failure in a
        // later file leaves the earlier batches already delivered.
        backupFiles(uri).forEach { (type, file) ->
            val constructor = RESULT_CLASSES.getValue(type).constructors.first { it.parameterCount > 1 }
            val fieldTypes = constructor.parameterTypes.drop(1)
            // Blank lines are skipped. zip pairs fields with parameter types and stops at the
            // shorter list, so extra fields are dropped and too few make newInstance throw; a,,b
            // gives three fields, and the empty one is parsed as null.
            onBatch(read(file.uri).lines().filter { it.isNotBlank() }.map { line ->
                constructor.newInstance(0L, *fieldTypes.zip(line.split(','), ::parse).toTypedArray()) as TestResult
            })
        }
    }

    /** The folder an export writes its backup folder into; the export screen sets it. */
    var targetFolderUri: Uri? = null

    /**
     * Writes the results [loadPage] gives for the filter it is passed, page by page from 0, into a
     * new folder in [targetFolderUri] named after the time of [clock], and returns that folder, or
     * null when there was nothing to write.
     */
    open suspend fun exportTestResults(
        filter: TestResultFilter,
        clock: Clock,
        loadPage: suspend (TestResultFilter, Int) -> List<TestResult>,
    ): Uri? {
        val lines = TestType.entries.associateWith { StringBuilder() }
        var page = 0
        // Pages are requested as 0, 1, 2 and so on; the first empty page ends the loop.
        do {
            val results = loadPage(filter, page++)
            results.forEach { result ->
                val type = RESULT_CLASSES.entries.first { it.value.isInstance(result) }.key
                lines.getValue(type).append(result.parcelValues().drop(1).joinToString(",", transform = ::format)).append('\n')
            }
        } while (results.isNotEmpty())
        // With nothing to write, null is returned before targetFolderUri is read, so no folder
        // needs to be chosen in that case.
        if (lines.values.all { it.isEmpty() }) return null
        val name = "journal-" + LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))
        val parent = folder(targetFolderUri ?: error("No folder chosen"))
        // error throws IllegalStateException when no folder is set or when a folder or file cannot
        // be created.
        val backup = parent.createDirectory(name) ?: error("Cannot create $name in ${parent.uri}")
        lines.filterValues { it.isNotEmpty() }.forEach { (type, text) ->
            val file = backup.createFile(CSV, type.name) ?: error("Cannot create ${type.name} in ${backup.uri}")
            context.contentResolver.openOutputStream(file.uri)!!.use { it.write(text.toString().toByteArray()) }
        }
        return backup.uri
    }

    /**
     * The test types whose results the backup in [uri] holds, in the order of TestType.
     */
    fun findBackupTypes(uri: Uri): List<TestType> = backupFiles(uri).map { it.first }

    /**
     * file: Uris become plain-file DocumentFiles; anything else is taken as a document tree, and
     * !! throws when that yields null.
     */
    private fun folder(uri: Uri): DocumentFile =
        if (uri.scheme == ContentResolver.SCHEME_FILE) DocumentFile.fromFile(File(uri.path!!))
        else DocumentFile.fromTreeUri(context, uri)!!

    /** The backup's files by test type; other files are not the backup's. */
    private fun backupFiles(uri: Uri): List<Pair<TestType, DocumentFile>> {
        val files = folder(uri).listFiles().filter { it.isFile }
        return TestType.entries.mapNotNull { type ->
            files.firstOrNull { it.name?.substringBefore('.') == type.name }?.let { type to it }
        }
    }

    private fun read(uri: Uri) = context.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }

    private fun format(value: Any?) = when (value) {
        null -> ""
        is Enum<*> -> value.name
        else -> value.toString()
    }

    private fun parse(type: Class<*>, text: String): Any? = when {
        // An empty field becomes null whatever its type, the reverse of format for null.
        text.isEmpty() -> null
        // Enums are matched by name; an unknown name throws NoSuchElementException.
        type.isEnum -> type.enumConstants!!.first { (it as Enum<*>).name == text }
        else -> when (type.kotlin.javaObjectType) {
            java.lang.Long::class.java -> text.toLong()
            java.lang.Integer::class.java -> text.toInt()
            // Only the text true or false is accepted; anything else throws.
            java.lang.Boolean::class.java -> text.toBooleanStrict()
            else -> error("A backup holds no ${type.name}")
        }
    }

    private companion object {
        const val CSV = "text/csv"

        /**
         * Must cover every result class that export may see; the map order decides which class
         * export checks first.
         */
        val RESULT_CLASSES = mapOf(
            TestType.ACUITY to AcuityTestResult::class.java,
            TestType.CONTRAST to ContrastTestResult::class.java,
            TestType.COLOR_PERCEPTION to ColorPerceptionTestResult::class.java,
            TestType.DALTONISM to DaltonismTestResult::class.java,
            TestType.NEAR_FAR to NearFarTestResult::class.java,
            TestType.BRINELIX to BrinelixTestResult::class.java,
        )
    }
}
