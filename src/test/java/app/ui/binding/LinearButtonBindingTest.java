/*
 * Checks that LinearButtonBinding.inflate, given only an inflater, builds its layout and finds its
 * button as a direct child of the root.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinearButtonBindingTest {

    @Test
    public void inflateFindsItsButtonInsideTheRoot() {
        LinearButtonBinding binding = LinearButtonBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The root field and getRoot() are the same view.
        assertSame(binding.root, binding.getRoot());
        assertSame(binding.root, binding.button.getParent());
    }
}
