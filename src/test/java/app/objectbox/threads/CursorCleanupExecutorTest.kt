/*
 * Checks that CursorCleanupExecutor, after each task, closes the read cursor its thread kept for a
 * box and drops it, so the next task opens a new one. A minimal one-entity model, Note with
 * NoteInfo, makes the store hand out NoteCursor instances that record being closed.
 */
package app.objectbox.threads

import entityinfo.PropertyDef
import io.objectbox.BoxStore
import io.objectbox.Cursor
import io.objectbox.EntityInfo
import io.objectbox.Transaction
import io.objectbox.internal.CursorFactory
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CursorCleanupExecutorTest {
    class Note

    /** A cursor that records its closing. */
    class NoteCursor(tx: Transaction, handle: Long, store: BoxStore) : Cursor<Note>(tx, handle, NoteInfo, store) {
        var closed = false
        override fun put(entity: Note) = 0L
        override fun close() {
            closed = true
            // Marks the cursor first, then runs the base class's close.
            super.close()
        }
    }

    object NoteInfo : EntityInfo {
        override fun getEntityName() = "Note"
        /**
         * Every cursor the store opens for Note comes from here, so the test can inspect it.
         */
        override fun getCursorFactory() = CursorFactory { tx, handle, store -> NoteCursor(tx, handle, store) }
        override fun getProperties() = arrayOf(PropertyDef())
        override fun getEntityClass() = Note::class.java
    }

    @Test
    fun closesAndForgetsTheThreadsReadCursorAfterEachTask() {
        val store = BoxStore(Files.createTempDirectory("cleanup").toFile(), NoteInfo)
        val box = store.boxFor(Note::class.java)
        val executor = CursorCleanupExecutor(store)
        val cursors = mutableListOf<NoteCursor>()
        repeat(2) { task ->
            executor.submit {
                box.all
                // Reading the box left a cursor in cursorLocal for this thread, and the test keeps
                // that very object.
                cursors += box.cursorLocal.get() as NoteCursor
            }
            // afterExecute has run once the task is counted as completed (within five seconds)
            val deadline = System.currentTimeMillis() + 5_000
            // Polls every five milliseconds; the assertion below fails if the count never gets
            // there.
            while (executor.completedTaskCount < task + 1 && System.currentTimeMillis() < deadline) Thread.sleep(5)
            assertEquals(task + 1L, executor.completedTaskCount)
        }
        executor.shutdown()
        // Waits for the worker to finish before the closed flags are read.
        executor.awaitTermination(5, TimeUnit.SECONDS)

        assertTrue(cursors[0].closed && cursors[1].closed)
        // Different objects, so the second task opened a new cursor rather than reusing the first.
        assertNotSame(cursors[0], cursors[1])
    }
}
