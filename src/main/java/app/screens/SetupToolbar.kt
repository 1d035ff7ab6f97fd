/*
 * As an extension of ScreenFragment, the toolbar's back image calls the fragment's own
 * onBackPressed, so a screenCallback that is set handles the tap.
 */
package app.screens

import android.view.View
import androidx.annotation.StringRes
import app.ui.binding.ConstraintContentBinding
import insets.setupParent

/**
 * Sets up a screen's toolbar: its [container] clear of the status bar, the title [titleId], and
 * its back image leaving the screen as a back press does.
 */
fun ScreenFragment.setupToolbar(container: View, toolbar: ConstraintContentBinding, @StringRes titleId: Int) {
    container.setupParent(top = true)
    toolbar.textView.setText(titleId)
    toolbar.imageView.setOnClickListener { onBackPressed() }
}
