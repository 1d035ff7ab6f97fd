/*
 * Holds the views of the settings layout under a FrameLayout root. There is a button view for each
 * action (about, debug, feedback, help, language, notifications, privacy, rate, share, terms,
 * theme), text views showing the current language, theme and version, a content LinearLayout and a
 * ProgressView. The constructor only stores the references, each marked @NonNull, so the inflating
 * code must pass them all. getRoot returns root for attaching the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import ru.valnovio.eyehealthmanager.app.ui.view.ProgressView;

public final class SettingsBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView aboutButton;
    public final AppCompatTextView debugButton;
    /**
     * feedbackButton, shareButton and themeButton are LinearLayouts while the other buttons are
     * text views. These three are therefore containers, and a click on them covers everything
     * inside unless a child takes the click itself.
     */
    public final LinearLayout feedbackButton;
    public final AppCompatTextView helpButton;
    public final AppCompatTextView languageButton;
    public final AppCompatTextView notificationsButton;
    public final AppCompatTextView privacyButton;
    public final AppCompatTextView rateButton;
    public final LinearLayout shareButton;
    public final AppCompatTextView termsButton;
    public final LinearLayout themeButton;
    public final LinearLayout contentLayout;
    public final ProgressView progressView;
    /**
     * The value views are separate from the buttons, so setting a value's text leaves the matching
     * button's label untouched.
     */
    public final AppCompatTextView languageValue;
    public final AppCompatTextView themeValue;
    public final AppCompatTextView versionValue;

    public SettingsBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView aboutButton, @NonNull AppCompatTextView debugButton, @NonNull LinearLayout feedbackButton, @NonNull AppCompatTextView helpButton, @NonNull AppCompatTextView languageButton, @NonNull AppCompatTextView notificationsButton, @NonNull AppCompatTextView privacyButton, @NonNull AppCompatTextView rateButton, @NonNull LinearLayout shareButton, @NonNull AppCompatTextView termsButton, @NonNull LinearLayout themeButton, @NonNull LinearLayout contentLayout, @NonNull ProgressView progressView, @NonNull AppCompatTextView languageValue, @NonNull AppCompatTextView themeValue, @NonNull AppCompatTextView versionValue) {
        this.root = root;
        this.aboutButton = aboutButton;
        this.debugButton = debugButton;
        this.feedbackButton = feedbackButton;
        this.helpButton = helpButton;
        this.languageButton = languageButton;
        this.notificationsButton = notificationsButton;
        this.privacyButton = privacyButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.termsButton = termsButton;
        this.themeButton = themeButton;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.languageValue = languageValue;
        this.themeValue = themeValue;
        this.versionValue = versionValue;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
