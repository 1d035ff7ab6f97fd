/*
 * Checks that the build keeps the toolbar id at a fixed number and that resources map that number
 * back to the name toolbar. It also checks that an AppCompat activity's theme resolves
 * colorPrimary, which resolveAttribute reports by returning true.
 */
package build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.valnovio.eyehealthmanager.R;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void pinnedIdKeepsItsNumberAndAppCompatThemeApplies() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(0x7f0802a9, R.id.toolbar);
        assertEquals("toolbar", activity.getResources().getResourceEntryName(0x7f0802a9));
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
    }
}
