/*
 * Tests the lazy lookups built on LazyPackage and LazyClass, using a MetadataSource that finds
 * nothing, so every result comes from the parts or type parameters each test supplies.
 * LazyProvider and LazyComputation are each built from a lazy object and an int that picks what
 * invoke returns. The tests pin down the result for each int used.
 */
package metadata

import binaryclass.PackagePart
import classheader.ClassHeader
import classheader.HeaderKind
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import jvmnames.InternalName
import names.Name
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import resolve.ResolverComponents
import resolve.ResolverContext
import resolve.TypeParameterResolver
import structure.ClassInfo
import structure.TypeParameterInfo

class LazyLookupTest {
    private val finder = object : MetadataSource {
        override fun findClassInfo(name: Name?) = null
        override fun findMembers(name: Name?) = emptyList<Any>()
        override fun findProperty(name: Name?) = null
        override fun getClassNames() = emptySet<Any>()
        override fun getFileNames() = emptySet<Any>()
        override fun getPackageNames() = emptySet<Any>()
    }
    private val components = ResolverComponents(HashMap(), finder)

    @Test
    fun packagePartsMapToTheirFacadesComputedOnce() {
        var reads = 0
        var prepared = false
        // Counts reads, so the test can show that the parts map is read only once across two
        // LazyProvider instances.
        val parts = lazy {
            reads++
            mapOf(
                "a/B__Part" to PackagePart(ClassHeader(HeaderKind.MULTIFILE_CLASS_PART, "a/B")),
                "a/CKt" to PackagePart(ClassHeader(HeaderKind.FILE_FACADE, null)),
                "a/D" to PackagePart(ClassHeader(HeaderKind.CLASS, null)),
                "a/E__Part" to PackagePart(ClassHeader(HeaderKind.MULTIFILE_CLASS_PART, null)),
            )
        }
        val lazyPackage = LazyPackage(ResolverContext(components, null), { prepared = true }, finder, parts)
        // Only parts with a facade appear. The multifile part maps to the facade named in its
        // header and the file facade maps to itself. The plain class and the part whose facade is
        // null are left out.
        val expected = mapOf(
            InternalName.of("a/B__Part") to InternalName.of("a/B"),
            InternalName.of("a/CKt") to InternalName.of("a/CKt"),
        )
        assertEquals(expected, LazyProvider(lazyPackage, 2).invoke())
        assertEquals(expected, LazyProvider(lazyPackage, 2).invoke())
        assertEquals(1, reads)
        // Selector 0 returns an empty list and runs the callback passed to LazyPackage, which sets
        // prepared.
        assertEquals(emptyList<Any>(), LazyProvider(lazyPackage, 0).invoke())
        assertEquals(true, prepared)
        assertEquals(emptyList<Any>(), LazyProvider(lazyPackage, 1).invoke())
    }

    @Test
    fun classResolvesEachTypeParameterAndBuildsItsDescriptor() {
        val known = object : TypeParameterInfo {}
        val unknown = object : TypeParameterInfo {}
        val descriptor = object : TypeParameterDescriptor {}
        // Only known resolves, so a class that also has unknown fails with AssertionError rather
        // than dropping that parameter.
        val resolver = TypeParameterResolver { if (it === known) descriptor else null }
        fun lazyClass(name: String, vararg parameters: TypeParameterInfo) = LazyClass(Name.of(name), null,
            ClassInfo { arrayListOf(*parameters) }, ResolverContext(components, null), ResolverContext(components, resolver))

        val box = lazyClass("a.Box", known)
        assertEquals(listOf(descriptor), LazyComputation(box, 1).invoke())
        assertThrows(AssertionError::class.java) { LazyComputation(lazyClass("a.Bad", known, unknown), 1).invoke() }
        assertNull(LazyComputation(box, 0).invoke())
        val built = LazyComputation(box, 2).invoke() as ClassDescriptor
        assertEquals("a.Box", built.qualifiedName.asString())
        // NameComparator orders by qualified name, which puts a.Arrow before a.Box.
        val sorted = listOf(built, ClassDescriptor(Name.of("a.Arrow"))).sortedWith(NameComparator() as Comparator<ClassDescriptor>)
        assertEquals(listOf("a.Arrow", "a.Box"), sorted.map { it.qualifiedName.asString() })
    }
}
