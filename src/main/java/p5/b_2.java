package p5;

import support.ProtocolHelper;

/**
 * The watchdog: takes each node off the timeout queue once it timed out (marking it so), and ends
 * when the queue stayed empty for the idle time.
 */
public final class b_2 extends Thread {
    public b_2(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            e_2.h.lock();
            try {
                if (ProtocolHelper.awaitNextTimeout() == e_2.l) {
                    e_2.l = null;
                    return;
                }
            } catch (InterruptedException ignored) {
            } finally {
                e_2.h.unlock();
            }
        }
    }
}
