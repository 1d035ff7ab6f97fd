/*
 * Checks that a ProgressItemDelegate's view holder holds a progress bar, and that bindView gives
 * the row a background only while isEnabled is true; each bind passes an empty payload list.
 */
package app.ui.progress

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.valnovio.eyehealthmanager.R

@RunWith(RobolectricTestRunner::class)
class ProgressItemDelegateTest {

    @Test
    fun rowShowsItsProgressBarAndTakesTheSelectableBackgroundOnlyWhileEnabled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = ProgressItemDelegate(0)
        val holder = item.getViewHolder(FrameLayout(activity))
        assertNotNull(holder.itemView.findViewById<ProgressBar>(R.id.progress_bar))
        // The disabled case is bound first, so the later non-null background can only come from
        // the second bind after re-enabling.
        item.isEnabled = false
        item.bindView(holder, emptyList())
        assertNull(holder.itemView.background)
        item.isEnabled = true
        item.bindView(holder, emptyList())
        assertNotNull(holder.itemView.background)
    }
}
