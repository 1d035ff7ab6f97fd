/*
 * Launches AppActivity with frames paused and advances the main looper's clock in fixed steps. At
 * the splash stage, at the main stage and for any dialog showing then, it prints the visible view
 * tree and renders the decor view to a PNG. Native graphics mode makes draw produce real pixels.
 * The qualifiers give a 360 by 640 dp screen at xhdpi, which is 720 by 1280 pixels.
 */
package ru.valnovio.eyehealthmanager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import java.io.File
import java.time.Duration

/**
 * Starts the app as its launcher does (the README's start command runs this), prints each stage's
 * view tree (and that of a dialog the main screen shows) and saves it as target/launch-<stage>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        // Frames advance with the clock, one step at a time, so the splash's fade can be seen.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // 100 ms plus 25 steps of 20 ms puts the splash stage at 600 ms of clock; the next 100
        // steps add 2000 ms before the main stage.
        looper.idleFor(Duration.ofMillis(100))
        repeat(25) { looper.idleFor(Duration.ofMillis(20)) }
        report(activity.window.decorView, "splash")
        repeat(100) { looper.idleFor(Duration.ofMillis(20)) }
        report(activity.window.decorView, "main")
        ShadowDialog.getLatestDialog()?.let { report(it.window!!.decorView, "main-dialog") }
    }

    private fun report(root: View, stage: String) {
        println("== $stage")
        printTree(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/launch-$stage.png")
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun printTree(view: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Ids of 0 or below carry no resource name. runCatching covers ids with no entry, for
        // which getResourceEntryName throws.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} [${view.left},${view.top}-${view.right},${view.bottom}] alpha=${view.alpha}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
