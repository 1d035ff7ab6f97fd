/*
 * Starts loading the emoji font through EmojiCompat and reports the outcome on a given thread
 * pool. FontConfig builds one FontRequestLoader for its config. load first copies the executor
 * into the config, but only when one is set, reading it under lock; it then registers the callback
 * and initializes EmojiCompat. ExecutorLoadCallback runs the success or failure outcome on its
 * pool and then shuts the pool down, so each callback serves a single load.
 */
package app.fonts

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.common.LoadCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** The emoji font config of a font provider; [metadataLoader] loads its font. */
class FontConfig(config: FontRequestEmojiCompatConfig) {
    val metadataLoader = FontRequestLoader(config)
}

/**
 * Loads the emoji font of [config] on [executor] (set under [lock]) through EmojiCompat.
 */
class FontRequestLoader(private val config: FontRequestEmojiCompatConfig) {
    val lock = Any()
    var executor: Executor? = null

    fun load(callback: ExecutorLoadCallback) {
        synchronized(lock) { executor?.let(config::setLoadingExecutor) }
        EmojiCompat.init(config.registerInitCallback(callback))
    }
}

/**
 * Hands the outcome of a font load to [callback] on [executor], which then shuts down.
 */
class ExecutorLoadCallback(
    private val callback: LoadCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.InitCallback() {
    override fun onInitialized() = deliver { callback.onLoaded() }

    /**
     * A null throwable is replaced, so callback.onFailed always receives an exception.
     */
    override fun onFailed(throwable: Throwable?) =
        deliver { callback.onFailed(throwable ?: IllegalStateException("The emoji font did not load")) }

    private fun deliver(outcome: Runnable) {
        executor.execute(outcome)
        // The pool still runs the queued outcome, but it refuses any task handed to it after this.
        executor.shutdown()
    }
}
