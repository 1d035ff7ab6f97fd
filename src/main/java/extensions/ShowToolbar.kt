package extensions

import app.ui.binding.ConstraintContentBinding

/** Shows [titleId] as the toolbar's title and [iconId] as its action image, a tap on which runs [action]. */
fun ConstraintContentBinding.showToolbar(titleId: Int, iconId: Int, action: () -> Unit) {
    textView.setText(titleId)
    imageView.apply {
        setImageResource(iconId)
        setOnClickListener { action() }
    }
}
