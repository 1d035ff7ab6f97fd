// Stand-in for MPAndroidChart's LineChart, which is not served here: a plain view, so far only the
// type app/di/BindingFactory casts to; the analysis screen's issue adds the members it calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
