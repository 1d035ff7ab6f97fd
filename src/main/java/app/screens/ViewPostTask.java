/*
 * Timer task that leaves the timer thread by posting a ViewUpdateRunnable with the same flag and
 * kind onto a view's message queue. Kind 0 targets a ScreenFragment; any other kind targets a
 * ProgressView.
 */
package app.screens;

import android.view.View;

import java.util.TimerTask;

import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class ViewPostTask extends TimerTask {

    public final int kind;

    public final Object target;
    public final boolean flag;

    public ViewPostTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScreenFragment fragment = (ScreenFragment) this.target;
                View view = fragment.getView();
                // A fragment without a view has nothing to post to, so the update is dropped.
                if (view != null) {
                    boolean flag = this.flag;
                    view.post(new ViewUpdateRunnable(fragment, flag, 0));
                }
                // Cleared whether or not anything was posted, so the fragment no longer holds this
                // finished task.
                fragment.pendingRunnable = null;
                return;
            }
            default: {
                ProgressView progressView = (ProgressView) this.target;
                boolean flag = this.flag;
                progressView.post(new ViewUpdateRunnable(progressView, flag, 1));
                return;
            }
        }
    }
}
