package base

import androidx.annotation.LayoutRes
import moxy.MvpAppCompatActivity

/** Base of the app's activities: a Moxy activity showing the layout [layoutId]. */
abstract class BaseActivity(@LayoutRes layoutId: Int) : MvpAppCompatActivity(layoutId)
