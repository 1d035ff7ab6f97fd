/*
 * Maps a number to the body that builds one dependency inside a Koin scope. with(scope) lets each
 * branch resolve constructor arguments by type with get(), which throws when a type is not
 * registered. Each invocation runs one branch and returns what that branch builds, so how often an
 * object is made depends on how Koin registered the body.
 */
package definitions

import android.content.Context
import app.database.TestResultDao
import app.files.FileManager
import app.journal.JournalRepository
import app.ui.state.LegacyStateHolder
import app.ui.state.ScreenRouter
import color.ColorRepository
import datasource.ResultsDataSource
import device.Analytics
import dispatcher.IDispatcherProvider
import export.ExportFormatter
import format.ImportFormat
import java.io.File
import java.time.Clock
import journal.JournalEntries
import journal.JournalReader
import journal.JournalSource
import journal.JournalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.AcuityRepository
import resources.ResourceHelper
import results.ResultBox
import results.ResultDeleter
import results.ResultLoader
import results.ResultMapper
import results.ResultQuery
import results.ResultSaver
import results.ResultStore
import ru.valnovio.eyehealthmanager.data.storage.openBoxStore
import session.Continuation
import session.Session
import settings.AppSettings
import sound.SoundPlayer
import storage.StorageProvider
import timer.TimerController

/**
 * The bodies that build the types app.di.KoinModuleFactory registers with DefinitionLambda([number]).
 */
class DefinitionLambda(private val number: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        // Numbers outside 0 to 28, negative ones included, all build AcuityRepository.
        when (number) {
            0 -> StorageProvider()
            // The clock keeps the default time zone as it is when this branch runs.
            1 -> Clock.systemDefaultZone()
            2 -> FileManager(get<Context>())
            3 -> get<Context>().resources
            4 -> Continuation()
            5 -> Session()
            6 -> ResourceHelper()
            7 -> AppSettings()
            8 -> SoundPlayer()
            // The LegacyStateHolder from the scope becomes the delegate, so flow commands from
            // this router go to it.
            9 -> ScreenRouter(get<LegacyStateHolder>())
            10 -> TimerController()
            11 -> ColorRepository()
            // The results store lives in the app's files directory.
            12 -> openBoxStore(File(get<Context>().filesDir, "objectbox"))
            13 -> ResultStore()
            14 -> ResultBox()
            15 -> ResultDeleter()
            16 -> ResultLoader()
            17 -> ResultMapper()
            18 -> ResultQuery()
            19 -> ResultSaver()
            // The dao wraps a dependency resolved by type, and reads run on the io context from
            // IDispatcherProvider.
            20 -> ResultsDataSource(TestResultDao(get()), get<IDispatcherProvider>().io)
            21 -> JournalReader()
            // Its three arguments are each resolved by their parameter type.
            22 -> JournalRepository(get(), get(), get())
            23 -> JournalSource()
            24 -> JournalStore()
            25 -> JournalEntries()
            26 -> ImportFormat()
            27 -> ExportFormatter()
            28 -> Analytics()
            else -> AcuityRepository()
        }
    }
}
