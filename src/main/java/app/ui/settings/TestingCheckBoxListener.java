/*
 * Click listener that sends a checkbox's state to the testing-settings presenter. Kind 0 handles
 * the replace-beginning box, and any other kind handles the auto day-part box.
 */
package app.ui.settings;

import android.view.View;

import app.ui.binding.DetailsBinding;

import ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing.TestingSettingsFragment;

public final class TestingCheckBoxListener implements View.OnClickListener {
    public final int kind;

    public final TestingSettingsFragment fragment;
    public final DetailsBinding binding;

    public TestingCheckBoxListener(TestingSettingsFragment fragment, DetailsBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // isChecked is read inside onClick, after CompoundButton has toggled, so the
                // presenter gets the new state.
                this.fragment.getPresenter().onCheckBoxReplaceBeginningClicked(this.binding.checkBoxReplaceBeginning.isChecked());
                break;
            default:
                this.fragment.getPresenter().onCheckBoxAutoDayPartSelectionClicked(this.binding.checkBoxAutoDayPartSelection.isChecked());
        }
    }
}
