package extensions

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ConstraintContentBinding

/** Shows [titleId] as the toolbar's title and [iconId] as its action image, a tap on which runs [action]. */
fun ConstraintContentBinding.showToolbar(titleId: Int, iconId: Int, action: () -> Unit) {
    (textView as TextView).setText(titleId)
    (imageView as ImageView).apply {
        setImageResource(iconId)
        setOnClickListener { action() }
    }
}
