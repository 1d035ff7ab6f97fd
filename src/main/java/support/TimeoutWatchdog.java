/*
 * Loops while holding the queue lock around each ProtocolHelper.awaitNextTimeout call. When that
 * call returns the head sentinel itself, the thread clears head and ends.
 */
package support;

/**
 * The watchdog: takes each node off the timeout queue once it timed out (marking it so), and ends
 * when the queue stayed empty for the idle time.
 */
public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode.lock.lock();
            try {
                if (ProtocolHelper.awaitNextTimeout() == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
            } finally {
                // Unlocks on every path, including the return that ends the thread.
                TimeoutNode.lock.unlock();
            }
        }
    }
}
