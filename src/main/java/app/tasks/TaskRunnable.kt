/*
 * Runs one of five jobs chosen by kind, with first, second and third cast to the types that job
 * needs. The jobs are: handling an intent and then completing a result source; ending a view
 * transition and completing its animation effect; asking a fragment operation for its
 * enter-transition callback; loading emoji font metadata on a given executor; and inserting a test
 * result and storing the new row id in a LongRef.
 */
package app.tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.AnimationEffect
import androidx.fragment.app.FragmentOperation
import androidx.fragment.app.TransitionEffect
import androidx.fragment.app.getEnterTransitionCallback
import app.async.ResultSource
import app.common.LoadCallback
import app.compat.CompatUtils
import app.database.TestResultDao
import app.fonts.ExecutorLoadCallback
import app.fonts.FontRequestLoader
import app.runtime.BackgroundFontLoader
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult

/** Several runnables sharing one class; [kind] selects the behaviour. */
class TaskRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val serviceObject = first as IntentProcessor
                val intent = second as Intent
                val completionSource = third as ResultSource
                try {
                    serviceObject.handleIntent(intent)
                } finally {
                    // The result is set even when handling throws, so whatever waits on the source
                    // is not left pending.
                    completionSource.setResult(null)
                }
            }
            1 -> {
                val animationViewGroup = first as ViewGroup
                val animationInfo = third as AnimationEffect

                animationViewGroup.endViewTransition(second as View)
                // The view transition is ended before the operation is told its effect is
                // complete.
                animationInfo.info.operation.completeEffect(animationInfo)
            }
            2 -> {
                val transitionEffect = third as TransitionEffect
                val inFragment = (first as FragmentOperation).fragment
                val outFragment = (second as FragmentOperation).fragment
                // A pop transition consults the outgoing fragment, and any other transition
                // consults the incoming one.
                if (transitionEffect.isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            3 -> {
                val loader = first as BackgroundFontLoader
                val callback = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val config = CompatUtils.createFontConfig(loader.context)
                        ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    val fontLoader = config.metadataLoader as FontRequestLoader
                    // The executor is swapped in under the loader's lock, before load is started
                    // with a callback bound to that same executor.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    config.metadataLoader.load(ExecutorLoadCallback(callback, executor))
                } catch (error: Throwable) {
                    callback.onFailed(error)
                    executor.shutdown()
                }
            }
            else -> (first as Ref.LongRef).element = (second as TestResultDao).insert(third as TestResult)
        }
    }
}
