/*
 * Maps a number to the body that builds one dependency inside a Koin scope, ranging from
 * repositories and device wrappers to journal use cases and a SharedPreferences file. Arguments
 * come from get(), resolved by parameter type.
 */
package definitions

import android.content.Context
import app.journal.io.DeleteAllResultsUseCase
import app.journal.io.DeleteJournalUseCase
import app.journal.io.DeleteResultUseCase
import app.journal.io.ExportResultsUseCase
import app.journal.io.ImportResultsUseCase
import colorbank.ColorBank
import config.Configuration
import device.Alarm
import device.Camera
import device.Clipboard
import device.Haptics
import device.Location
import device.Notifications
import device.Sound
import device.Storage
import device.Theme
import device.Vibrator
import device.Wallpaper
import format.FileFormat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.SettingsProvider
import repository.ContrastRepository
import repository.TestRepository

/**
 * The bodies that build the types app.di.KoinModuleFactory registers with ProviderLambda([number]).
 */
class ProviderLambda(private val number: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        // Any number past 21, or a negative one, opens the file named package name plus
        // _preferences in MODE_PRIVATE; a package a.b, for example, gives a.b_preferences.
        when (number) {
            0 -> ContrastRepository()
            1 -> TestRepository()
            2 -> ColorBank()
            3 -> Camera()
            4 -> Clipboard()
            5 -> Haptics()
            6 -> Alarm()
            7 -> Location()
            8 -> Notifications()
            9 -> Sound()
            10 -> Storage()
            11 -> Theme()
            12 -> Vibrator()
            13 -> Wallpaper()
            // Use cases 14 to 18 each take two dependencies that Koin resolves by their parameter
            // types.
            14 -> DeleteAllResultsUseCase(get(), get())
            15 -> DeleteJournalUseCase(get(), get())
            16 -> DeleteResultUseCase(get(), get())
            17 -> ExportResultsUseCase(get(), get())
            18 -> ImportResultsUseCase(get(), get())
            19 -> FileFormat()
            20 -> Configuration()
            // Its one argument is resolved by type from the same scope.
            21 -> SettingsProvider(get())
            // The app's default preferences file
            else -> get<Context>().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }
        }
    }
}
