/*
 * Builds a Koin application from appModules plus a Context and resolves the primary type of every
 * definition. It checks how many types there are, that each one resolves to a non-null instance,
 * and that JournalRepository is one shared instance.
 */
package app.di

import android.content.Context
import app.journal.JournalRepository
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
    fun everyDefinitionResolvesAndTheRepositoryIsASingle() {
        val modules = appModules()
        // appModules provide no Context, so the test adds Robolectric's application as a single.
        val koin = koinApplication { modules(modules + module { single { context } }) }.koin
        // distinct keeps each type once, though several mapping keys can lead to one definition.
        val types = modules.flatMap { it.mappings.values }.map { it.beanDefinition.primaryType }.distinct()

        // 55 definitions in ids 5 to 10, and the dispatcher provider
        assertEquals(56, types.size)
        types.forEach { assertNotNull(it.toString(), koin.get<Any>(it)) }
        // Two gets returning the same object show a single, not a factory.
        assertSame(koin.get<JournalRepository>(), koin.get<JournalRepository>())
        // Closes the store the graph opened.
        koin.get<BoxStore>().close()
    }
}
