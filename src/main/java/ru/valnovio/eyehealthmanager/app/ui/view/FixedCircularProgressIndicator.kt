package ru.valnovio.eyehealthmanager.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A circular progress indicator (the platform's default progress bar style).
 */
class FixedCircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
