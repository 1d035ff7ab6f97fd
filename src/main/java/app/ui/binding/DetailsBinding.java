/*
 * Keeps the views of a screen with ten buttons, two check boxes, five texts and a plain View, plus
 * a nested ConstraintContentBinding for the toolbar, as final fields set once by the constructor.
 * getRoot returns the FrameLayout root. Nothing here reads or writes widget state; the class only
 * holds the views for its callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatButton buttonAllDayEnd;
    public final AppCompatButton buttonAllDayStart;
    public final AppCompatButton buttonDistanceEdit;
    public final AppCompatButton buttonDistanceInfo;
    public final AppCompatButton buttonNightEnd;
    public final AppCompatButton buttonNightStart;
    public final AppCompatButton buttonScaleEdit;
    public final AppCompatButton buttonScaleInfo;
    public final AppCompatButton buttonTimeSettingsEndFrom;
    public final AppCompatButton buttonTimeSettingsStartFrom;
    /**
     * Two AppCompatCheckBox fields; as with the buttons, only argument position tells
     * checkBoxAutoDayPartSelection from checkBoxReplaceBeginning.
     */
    public final AppCompatCheckBox checkBoxAutoDayPartSelection;
    public final AppCompatCheckBox checkBoxReplaceBeginning;
    public final LinearLayout layoutTimeSettings;
    public final LinearLayout layoutScrollableContent;
    /**
     * The toolbar's container is a FrameLayout, held apart from the toolbar binding itself.
     */
    public final FrameLayout layoutToolbarContainer;
    /**
     * Five AppCompatTextView fields, again told apart only by their position in the constructor
     * call.
     */
    public final AppCompatTextView textViewApplyState;
    public final AppCompatTextView textViewDistance;
    public final AppCompatTextView textViewRegularCountState;
    public final AppCompatTextView textViewRegularTimeState;
    public final AppCompatTextView textViewScaleValue;
    public final ConstraintContentBinding toolbar;
    /**
     * Typed as a bare View, so callers get only View methods unless they cast.
     */
    public final View viewScale;

    /**
     * Ten AppCompatButton parameters in a row make order the only guard. Swapping buttonAllDayEnd
     * and buttonAllDayStart, for example, compiles and binds each field to the other's view.
     */
    public DetailsBinding(@NonNull FrameLayout root, @NonNull AppCompatButton buttonAllDayEnd, @NonNull AppCompatButton buttonAllDayStart, @NonNull AppCompatButton buttonDistanceEdit, @NonNull AppCompatButton buttonDistanceInfo, @NonNull AppCompatButton buttonNightEnd, @NonNull AppCompatButton buttonNightStart, @NonNull AppCompatButton buttonScaleEdit, @NonNull AppCompatButton buttonScaleInfo, @NonNull AppCompatButton buttonTimeSettingsEndFrom, @NonNull AppCompatButton buttonTimeSettingsStartFrom, @NonNull AppCompatCheckBox checkBoxAutoDayPartSelection, @NonNull AppCompatCheckBox checkBoxReplaceBeginning, @NonNull LinearLayout layoutTimeSettings, @NonNull LinearLayout layoutScrollableContent, @NonNull FrameLayout layoutToolbarContainer, @NonNull AppCompatTextView textViewApplyState, @NonNull AppCompatTextView textViewDistance, @NonNull AppCompatTextView textViewRegularCountState, @NonNull AppCompatTextView textViewRegularTimeState, @NonNull AppCompatTextView textViewScaleValue, @NonNull ConstraintContentBinding toolbar, @NonNull View viewScale) {
        this.root = root;
        this.buttonAllDayEnd = buttonAllDayEnd;
        this.buttonAllDayStart = buttonAllDayStart;
        this.buttonDistanceEdit = buttonDistanceEdit;
        this.buttonDistanceInfo = buttonDistanceInfo;
        this.buttonNightEnd = buttonNightEnd;
        this.buttonNightStart = buttonNightStart;
        this.buttonScaleEdit = buttonScaleEdit;
        this.buttonScaleInfo = buttonScaleInfo;
        this.buttonTimeSettingsEndFrom = buttonTimeSettingsEndFrom;
        this.buttonTimeSettingsStartFrom = buttonTimeSettingsStartFrom;
        this.checkBoxAutoDayPartSelection = checkBoxAutoDayPartSelection;
        this.checkBoxReplaceBeginning = checkBoxReplaceBeginning;
        this.layoutTimeSettings = layoutTimeSettings;
        this.layoutScrollableContent = layoutScrollableContent;
        this.layoutToolbarContainer = layoutToolbarContainer;
        this.textViewApplyState = textViewApplyState;
        this.textViewDistance = textViewDistance;
        this.textViewRegularCountState = textViewRegularCountState;
        this.textViewRegularTimeState = textViewRegularTimeState;
        this.textViewScaleValue = textViewScaleValue;
        this.toolbar = toolbar;
        // viewScale is the last argument, after toolbar, not grouped with the other scale views.
        this.viewScale = viewScale;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns root typed as View, as ViewBinding requires; callers that need the FrameLayout
        // use the root field.
        return this.root;
    }
}
