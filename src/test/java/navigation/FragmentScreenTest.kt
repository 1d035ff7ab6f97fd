/*
 * Checks that ScreenFactory.getFragmentScreen makes a FragmentScreen whose fragment is of the
 * given class and has the given pairs as its arguments. It also checks that a fragment class whose
 * only constructor takes a value is refused with IllegalArgumentException.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentScreenTest {
    class PlainFragment : Fragment()

    class LabelledFragment(val label: String) : Fragment()

    /**
     * The cast holds only for screens from getFragmentScreen; a plain FragmentFactory makes the
     * fragment.
     */
    private fun fragmentOf(screen: NavigationScreen) = (screen as FragmentScreen).createFragment(FragmentFactory())

    @Test
    fun fragmentScreenMakesItsFragmentWithTheGivenArguments() {
        val fragment = fragmentOf(ScreenFactory.getFragmentScreen(PlainFragment::class, "ERRORS_COUNT" to 3))
        assertTrue(fragment is PlainFragment)
        assertEquals(3, fragment.requireArguments().getInt("ERRORS_COUNT"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aFragmentWithNoConstructorCallableWithoutArgumentsIsRefused() {
        fragmentOf(ScreenFactory.getFragmentScreen(LabelledFragment::class))
    }
}
