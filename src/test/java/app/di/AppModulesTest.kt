package app.di

import android.content.Context
import app.journal.JournalRepository
import app.journal.all
import app.journal.io.DeleteResultUseCase
import app.journal.oneOfEachTest
import io.objectbox.BoxStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesAndTheJournalWorksThroughTheGraph() = runBlocking {
        val modules = appModules()
        val koin = koinApplication { modules(modules + module { single { context } }) }.koin
        val types = modules.flatMap { it.mappings.values }.map { it.beanDefinition.primaryType }.distinct()

        // 55 definitions in ids 5 to 10, and the dispatcher provider
        assertEquals(56, types.size)
        types.forEach { assertNotNull(it.toString(), koin.get<Any>(it)) }
        assertSame(koin.get<JournalRepository>(), koin.get<JournalRepository>())

        val repository = koin.get<JournalRepository>()
        val id = repository.saveTestResult(oneOfEachTest()[3])
        assertTrue(File(context.filesDir, "objectbox/data.mdb").exists())
        assertEquals(listOf(id), repository.all().map { it.id })
        koin.get<DeleteResultUseCase>().executeCatchingWith(id)
        assertEquals(0, repository.all().size)
        koin.get<BoxStore>().close()
    }
}
