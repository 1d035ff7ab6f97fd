/*
 * Packs many small callbacks behind one ValueCallback entry point: the constructor fixes the id,
 * and every invoke call on that instance runs the same when branch on the value it gets. The
 * module branches do not build anything themselves. Each one wraps a type in a BeanDefinition on
 * Qualifiers.rootScope and pairs it with a DefinitionLambda, ProviderLambda or CachedDefinition
 * body. Singletons go through Declarations.registerSingle and factories through module.register,
 * and the module's createdAtStart flag decides whether each singleton is also queued in
 * module.eagerInstances. The other branches cast the value and then dismiss or cancel a dialog,
 * map a dependency to a name, test a fragment or filter an event.
 */
package app.di

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.fragment.app.Fragment
import color.ColorRepository
import colorbank.ColorBank
import config.Configuration
import datasource.ResultsDataSource
import definition.BeanDefinition
import definition.Kind
import definitions.CachedDefinition
import definitions.DefinitionLambda
import definitions.ProviderLambda
import device.Alarm
import device.Analytics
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
import dialog.MessageDialog
import event.Event
import export.ExportFormatter
import app.files.FileManager
import app.journal.io.DeleteAllResultsUseCase
import app.journal.io.DeleteJournalUseCase
import app.journal.io.DeleteResultUseCase
import app.journal.io.ExportResultsUseCase
import format.FileFormat
import format.ImportFormat
import app.journal.io.ImportResultsUseCase
import function.ValueCallback
import instance.FactoryInstance
import io.objectbox.BoxStore
import journal.JournalEntries
import journal.JournalReader
import app.journal.JournalRepository
import journal.JournalSource
import journal.JournalStore
import module.ModuleBuilder
import naming.DependencyMapper
import app.ui.state.ScreenRouter
import preferences.SettingsProvider
import qualifier.Qualifiers
import registry.Declarations
import repository.AcuityRepository
import repository.ContrastRepository
import repository.TestRepository
import resources.ResourceHelper
import result.Success
import results.ResultBox
import results.ResultDeleter
import results.ResultLoader
import results.ResultMapper
import results.ResultQuery
import results.ResultSaver
import results.ResultStore
import session.Continuation
import session.Session
import settings.AppSettings
import sound.SoundPlayer
import app.ui.state.LegacyStateHolder
import storage.StorageProvider
import com.github.terrakok.cicerone.NavigatorHolder
import store.StateWrapper
import timer.TimerController
import types.Dependency
import java.time.Clock

/**
 * Several small lambda bodies in one class; [id] selects which one [invoke] runs.
 * Ids 5 to 10 fill dependency modules, the dialog ids just close the dialog they get.
 */
@Suppress("MagicNumber")
class KoinModuleFactory(val id: Int) : ValueCallback {

    /**
     * Every branch starts with an unchecked `as` cast of value, so a null or wrongly typed value
     * throws instead of returning. Branches with only a side effect return Unit, and the others
     * return a String-like name, a Boolean or a nullable Success.
     */
    override fun invoke(value: Any?): Any? {
        // Read once per call and shared by every BeanDefinition below, so all beans declared here
        // sit in the same root scope.
        val root = Qualifiers.rootScope
        // Ids 0, 2, 3, 4, 11, 12, 13, 16, 18, 20 and 21 run the same dismiss body as the else
        // branch. Id 15 is the only one that calls cancel instead.
        when (id) {
            0 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            1 -> {
                val dependency = value as Dependency
                // The result is whatever DependencyMapper.nameOf gives for this dependency. This
                // branch only forwards the dependency to that call.
                return DependencyMapper.nameOf(dependency)
            }
            2 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            3 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            4 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            5 -> {
                // Ids 5 to 8 use the DefinitionLambda indices 0 to 29, each exactly once, and ids
                // 8 and 10 use the ProviderLambda indices 0 to 22, each exactly once. Changing an
                // index here therefore gives the type another type's creation body.
                val module = value as ModuleBuilder
                // Factory beans go straight to module.register and never into eagerInstances. For
                // this id that covers Resources, ResourceHelper and FileManager, so a new instance
                // comes from each lookup rather than one shared at start.
                val factory = Kind.Factory
                module.register(FactoryInstance(BeanDefinition(root, Resources::class, DefinitionLambda(3), factory)))
                module.register(FactoryInstance(BeanDefinition(root, ResourceHelper::class, DefinitionLambda(6), factory)))
                val singleton = Kind.Singleton
                // registerSingle returns the value that is queued for eager start. The returned
                // value is kept only for that, so a singleton added without the createdAtStart
                // check below would still be declared but created lazily.
                val appSettings = Declarations.registerSingle(BeanDefinition(root, AppSettings::class, DefinitionLambda(7), singleton), module)
                // The flag is read once, after the first singleton is registered, and then reused
                // for every later singleton in this branch. Each module branch repeats this
                // pattern.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(appSettings)
                }
                val soundPlayer = Declarations.registerSingle(BeanDefinition(root, SoundPlayer::class, DefinitionLambda(8), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(soundPlayer)
                }
                val screenRouter = Declarations.registerSingle(BeanDefinition(root, ScreenRouter::class, DefinitionLambda(9), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(screenRouter)
                }
                val timerController = Declarations.registerSingle(BeanDefinition(root, TimerController::class, DefinitionLambda(10), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(timerController)
                }
                val colorRepository = Declarations.registerSingle(BeanDefinition(root, ColorRepository::class, DefinitionLambda(11), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(colorRepository)
                }
                // This branch declares nine singletons: AppSettings, SoundPlayer, ScreenRouter,
                // TimerController, ColorRepository, StorageProvider, Clock, Continuation and
                // Session. The DefinitionLambda indices run out of order, so 0, 1, 4 and 5 appear
                // after 11.
                val storageProvider = Declarations.registerSingle(BeanDefinition(root, StorageProvider::class, DefinitionLambda(0), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(storageProvider)
                }
                val clock = Declarations.registerSingle(BeanDefinition(root, Clock::class, DefinitionLambda(1), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(clock)
                }
                // FileManager is the only factory registered between singletons. It uses index 2,
                // which sits in the same index range as the singleton bodies.
                module.register(FactoryInstance(BeanDefinition(root, FileManager::class, DefinitionLambda(2), factory)))
                val continuation = Declarations.registerSingle(BeanDefinition(root, Continuation::class, DefinitionLambda(4), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(continuation)
                }
                val session = Declarations.registerSingle(BeanDefinition(root, Session::class, DefinitionLambda(5), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(session)
                }
                // Module branches return Unit only after every declaration is added. Because
                // nothing is returned earlier, a failing cast or registration leaves the module
                // partly filled.
                return Unit
            }
            6 -> {
                // Nine singletons for the result storage layer (BoxStore, ResultStore, ResultBox,
                // ResultDeleter, ResultLoader, ResultMapper, ResultQuery, ResultSaver,
                // ResultsDataSource). They use DefinitionLambda 12 to 20 in the order they are
                // declared.
                val module = value as ModuleBuilder
                val singleton = Kind.Singleton
                val boxStore = Declarations.registerSingle(BeanDefinition(root, BoxStore::class, DefinitionLambda(12), singleton), module)
                // As in id 5, createdAtStart is sampled after the first registerSingle call and
                // applies to all nine singletons.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(boxStore)
                }
                val resultStore = Declarations.registerSingle(BeanDefinition(root, ResultStore::class, DefinitionLambda(13), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultStore)
                }
                val resultBox = Declarations.registerSingle(BeanDefinition(root, ResultBox::class, DefinitionLambda(14), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultBox)
                }
                val resultDeleter = Declarations.registerSingle(BeanDefinition(root, ResultDeleter::class, DefinitionLambda(15), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultDeleter)
                }
                val resultLoader = Declarations.registerSingle(BeanDefinition(root, ResultLoader::class, DefinitionLambda(16), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultLoader)
                }
                val resultMapper = Declarations.registerSingle(BeanDefinition(root, ResultMapper::class, DefinitionLambda(17), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultMapper)
                }
                val resultQuery = Declarations.registerSingle(BeanDefinition(root, ResultQuery::class, DefinitionLambda(18), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultQuery)
                }
                val resultSaver = Declarations.registerSingle(BeanDefinition(root, ResultSaver::class, DefinitionLambda(19), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultSaver)
                }
                val resultsDataSource = Declarations.registerSingle(BeanDefinition(root, ResultsDataSource::class, DefinitionLambda(20), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(resultsDataSource)
                }
                return Unit
            }
            7 -> {
                val module = value as ModuleBuilder
                val singleton = Kind.Singleton
                // Five journal singletons take DefinitionLambda 21 to 25 in order. This branch
                // registers no factories, so with createdAtStart every bean it declares is queued
                // eagerly.
                val journalReader = Declarations.registerSingle(BeanDefinition(root, JournalReader::class, DefinitionLambda(21), singleton), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(journalReader)
                }
                val journalRepository = Declarations.registerSingle(BeanDefinition(root, JournalRepository::class, DefinitionLambda(22), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(journalRepository)
                }
                val journalSource = Declarations.registerSingle(BeanDefinition(root, JournalSource::class, DefinitionLambda(23), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(journalSource)
                }
                val journalStore = Declarations.registerSingle(BeanDefinition(root, JournalStore::class, DefinitionLambda(24), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(journalStore)
                }
                val journalEntries = Declarations.registerSingle(BeanDefinition(root, JournalEntries::class, DefinitionLambda(25), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(journalEntries)
                }
                return Unit
            }
            8 -> {
                // This is the largest branch, with 24 singletons and no factories. Most bodies
                // come from ProviderLambda, while Analytics, ImportFormat, ExportFormatter and
                // AcuityRepository use DefinitionLambda 28, 26, 27 and 29.
                val module = value as ModuleBuilder
                val singleton = Kind.Singleton
                // Alarm takes ProviderLambda 6, and Camera through Wallpaper follow with 3 to 5
                // and 7 to 13. The five journal use cases and FileFormat continue the sequence
                // with 14 to 19.
                val alarm = Declarations.registerSingle(BeanDefinition(root, Alarm::class, ProviderLambda(6), singleton), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(alarm)
                }
                val analytics = Declarations.registerSingle(BeanDefinition(root, Analytics::class, DefinitionLambda(28), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(analytics)
                }
                val camera = Declarations.registerSingle(BeanDefinition(root, Camera::class, ProviderLambda(3), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(camera)
                }
                val clipboard = Declarations.registerSingle(BeanDefinition(root, Clipboard::class, ProviderLambda(4), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(clipboard)
                }
                val haptics = Declarations.registerSingle(BeanDefinition(root, Haptics::class, ProviderLambda(5), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(haptics)
                }
                val location = Declarations.registerSingle(BeanDefinition(root, Location::class, ProviderLambda(7), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(location)
                }
                val notifications = Declarations.registerSingle(BeanDefinition(root, Notifications::class, ProviderLambda(8), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(notifications)
                }
                val sound = Declarations.registerSingle(BeanDefinition(root, Sound::class, ProviderLambda(9), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sound)
                }
                val storage = Declarations.registerSingle(BeanDefinition(root, Storage::class, ProviderLambda(10), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(storage)
                }
                val theme = Declarations.registerSingle(BeanDefinition(root, Theme::class, ProviderLambda(11), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(theme)
                }
                val vibrator = Declarations.registerSingle(BeanDefinition(root, Vibrator::class, ProviderLambda(12), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(vibrator)
                }
                val wallpaper = Declarations.registerSingle(BeanDefinition(root, Wallpaper::class, ProviderLambda(13), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(wallpaper)
                }
                val deleteAllResults = Declarations.registerSingle(BeanDefinition(root, DeleteAllResultsUseCase::class, ProviderLambda(14), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(deleteAllResults)
                }
                val deleteJournal = Declarations.registerSingle(BeanDefinition(root, DeleteJournalUseCase::class, ProviderLambda(15), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(deleteJournal)
                }
                val deleteResult = Declarations.registerSingle(BeanDefinition(root, DeleteResultUseCase::class, ProviderLambda(16), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(deleteResult)
                }
                val exportResults = Declarations.registerSingle(BeanDefinition(root, ExportResultsUseCase::class, ProviderLambda(17), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(exportResults)
                }
                val importResults = Declarations.registerSingle(BeanDefinition(root, ImportResultsUseCase::class, ProviderLambda(18), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(importResults)
                }
                val fileFormat = Declarations.registerSingle(BeanDefinition(root, FileFormat::class, ProviderLambda(19), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(fileFormat)
                }
                // ImportFormat and ExportFormatter switch back to DefinitionLambda with indices 26
                // and 27. Index 28 was already used for Analytics above.
                val importFormat = Declarations.registerSingle(BeanDefinition(root, ImportFormat::class, DefinitionLambda(26), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(importFormat)
                }
                val exportFormatter = Declarations.registerSingle(BeanDefinition(root, ExportFormatter::class, DefinitionLambda(27), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(exportFormatter)
                }
                val acuityRepository = Declarations.registerSingle(BeanDefinition(root, AcuityRepository::class, DefinitionLambda(29), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(acuityRepository)
                }
                // The last three singletons wrap around to ProviderLambda 0, 1 and 2, so the
                // lowest provider indices belong to ContrastRepository, TestRepository and
                // ColorBank.
                val contrastRepository = Declarations.registerSingle(BeanDefinition(root, ContrastRepository::class, ProviderLambda(0), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(contrastRepository)
                }
                val testRepository = Declarations.registerSingle(BeanDefinition(root, TestRepository::class, ProviderLambda(1), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(testRepository)
                }
                val colorBank = Declarations.registerSingle(BeanDefinition(root, ColorBank::class, ProviderLambda(2), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(colorBank)
                }
                return Unit
            }
            9 -> {
                val module = value as ModuleBuilder
                // Unlike the other module branches, this branch constructs an object right away
                // while the module is being filled. It builds one LegacyStateHolder and one
                // StateWrapper per invoke call with id 9, so calling it twice would give two
                // separate wrappers.
                val stateHolder = LegacyStateHolder(3)
                val stateWrapper = StateWrapper(stateHolder)
                // Index 0 is the body used for the LegacyStateHolder type. The wrapper passed here
                // is the same one used by index 1 below.
                val holderDefinition = CachedDefinition(0, stateWrapper)
                val singleton = Kind.Singleton
                // The declared type is LegacyStateHolder, and the lookup body is the cached
                // definition rather than a lambda index. Resolving this bean therefore goes
                // through stateWrapper.
                val holder = Declarations.registerSingle(BeanDefinition(root, LegacyStateHolder::class, holderDefinition, singleton), module)
                // Read after the first registration, as in the other branches, and used for both
                // singletons in this block.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(holder)
                }
                // Index 1 with the same wrapper as index 0 gives NavigatorHolder a different
                // definition over the same shared state.
                val readerDefinition = CachedDefinition(1, stateWrapper)
                // Both singletons share the same wrapper, so creating either one eagerly or lazily
                // still resolves through that single StateWrapper instance.
                val reader = Declarations.registerSingle(BeanDefinition(root, NavigatorHolder::class, readerDefinition, singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(reader)
                }
                return Unit
            }
            10 -> {
                val module = value as ModuleBuilder
                val singleton = Kind.Singleton
                // Configuration and SettingsProvider are singletons on ProviderLambda 20 and 21,
                // and both are queued eagerly when createdAtStart is set.
                val configuration = Declarations.registerSingle(BeanDefinition(root, Configuration::class, ProviderLambda(20), singleton), module)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(configuration)
                }
                val settingsProvider = Declarations.registerSingle(BeanDefinition(root, SettingsProvider::class, ProviderLambda(21), singleton), module)
                if (createdAtStart) {
                    module.eagerInstances.add(settingsProvider)
                }
                val factory = Kind.Factory
                // SharedPreferences is registered last and as a factory, so it is never added to
                // eagerInstances. It gets a fresh value from ProviderLambda 22 on each lookup.
                module.register(FactoryInstance(BeanDefinition(root, SharedPreferences::class, ProviderLambda(22), factory)))
                return Unit
            }
            11 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            12 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            13 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            14 -> {
                // Expects a map entry whose value is a Fragment. The entry's key is never read,
                // and a non-Fragment value makes the second cast throw.
                val entry = value as Map.Entry<*, *>
                // Returns a Boolean, unlike the Unit-returning branches, so this id acts as a
                // predicate over map entries.
                return (entry.value as Fragment).isVisible
            }
            15 -> {
                val dialog = value as MessageDialog
                // This is the only branch that calls cancel rather than dismiss on the dialog.
                dialog.cancel()
                return Unit
            }
            16 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            17 -> {
                val event = value as Event
                // The first cast requires an Event and throws otherwise. The safe cast then
                // returns the same object when it is a Success and null for any other Event, so
                // this id works as a filter.
                return event as? Success
            }
            18 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            19 -> {
                // The result of the cast is discarded. The branch only throws when value is not a
                // String, and for a String it returns Unit without using it.
                value as String
                return Unit
            }
            20 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            21 -> {
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
            else -> {
                // Any id without its own branch lands here, including negative ids and ids above
                // 21, and is treated as a dialog to dismiss.
                val dialog = value as MessageDialog
                dialog.dismiss()
                return Unit
            }
        }
    }
}
