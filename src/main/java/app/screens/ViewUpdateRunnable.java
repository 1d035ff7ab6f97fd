/*
 * Runs on the view's thread after ViewPostTask posts it. Kind 0 hands the flag to the fragment's
 * listener. Any other kind shows or hides a ProgressView.
 */
package app.screens;

import functions.ProgressListener;

import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

import views.ViewExtensions;

public final class ViewUpdateRunnable implements Runnable {

    public final int kind;

    public final Object target;
    public final boolean flag;

    public ViewUpdateRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProgressListener listener = ((ScreenFragment) this.target).getListener();
                // With no listener set, the flag is discarded.
                if (listener != null) {
                    listener.invoke(this.flag);
                    return;
                }
                return;
            default:
                ProgressView progressView = (ProgressView) this.target;
                boolean flag = this.flag;
                // Both the view and its inner progress bar take the same visibility, so neither
                // can be shown while the other is hidden.
                ViewExtensions.setVisible(progressView, flag);
                ViewExtensions.setVisible(progressView.binding.progressBar, flag);
                return;
        }
    }
}
