/*
 * Keeps direct references to the views of the navigation bar layout, so callers need no id
 * lookups: three NavbarItemView items, the LinearLayout navbarLayout, a ProgressView and the
 * FrameLayout root. The constructor only stores what it is given. Every parameter is marked
 * @NonNull, so whoever inflates the layout must find and pass each view. getRoot returns the
 * FrameLayout as the plain View that ViewBinding requires, and that is the view to attach or set
 * as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.NavbarItemView;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class MenuNavbarBinding implements ViewBinding {
    public final FrameLayout root;
    public final NavbarItemView navbarItemJournal;
    public final NavbarItemView navbarItemSettings;
    public final NavbarItemView navbarItemTests;
    public final LinearLayout navbarLayout;
    public final ProgressView progressView;

    public MenuNavbarBinding(@NonNull FrameLayout root, @NonNull NavbarItemView navbarItemJournal, @NonNull NavbarItemView navbarItemSettings, @NonNull NavbarItemView navbarItemTests, @NonNull LinearLayout navbarLayout, @NonNull ProgressView progressView) {
        this.root = root;
        this.navbarItemJournal = navbarItemJournal;
        this.navbarItemSettings = navbarItemSettings;
        this.navbarItemTests = navbarItemTests;
        this.navbarLayout = navbarLayout;
        this.progressView = progressView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
