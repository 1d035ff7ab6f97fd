/*
 * A single-method command on a view that reports whether it handled the action.
 */
package accessibility;

import android.view.View;

/**
 * An action performed on a view; true when it was handled.
 */
public interface ViewCommand {
    boolean onClick(View view);
}
