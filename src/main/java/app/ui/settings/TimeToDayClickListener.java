/*
 * Click listener that opens a time-selection dialog for one of the three day-part times in the
 * TestingSettings given at construction. Kind 0 picks the beginning, kind 1 the middle, and any
 * other kind the end. The chosen value is wired to the matching presenter callback, which takes a
 * long.
 */
package app.ui.settings;

import android.view.View;

import dialogs.DialogExtensions;

import references.PresenterMethodReference;

import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter;
import ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing.TestingSettingsFragment;
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings;

public final class TimeToDayClickListener implements View.OnClickListener {
    public final int kind;

    public final TestingSettingsFragment fragment;
    public final TestingSettings settings;
    public final int offset;

    public TimeToDayClickListener(TestingSettingsFragment fragment, TestingSettings settings, int offset, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.settings = settings;
        this.offset = offset;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The dialog opens at the stored time minus offset; for example, a beginning of
                // 30000 with an offset of 10000 opens at 20000. The values come from the settings
                // object held here, not from a fresh read.
                DialogExtensions.showTimeSelection(this.fragment, this.settings.getTimeToDayBeginning() - this.offset,
                        new PresenterMethodReference(1, this.fragment.getPresenter(), TestingSettingsPresenter.class, "onTimeToDayBeginningValueChanged", "onTimeToDayBeginningValueChanged(J)V", 0, 3));
                break;
            case 1:
                // Same as kind 0, but with the middle time and onTimeToDayMiddleValueChanged.
                DialogExtensions.showTimeSelection(this.fragment, this.settings.getTimeToDayMiddle() - this.offset,
                        new PresenterMethodReference(1, this.fragment.getPresenter(), TestingSettingsPresenter.class, "onTimeToDayMiddleValueChanged", "onTimeToDayMiddleValueChanged(J)V", 0, 4));
                break;
            default:
                // Any kind other than 0 or 1 lands here and edits the end time.
                DialogExtensions.showTimeSelection(this.fragment, this.settings.getTimeToDayEnd() - this.offset,
                        new PresenterMethodReference(1, this.fragment.getPresenter(), TestingSettingsPresenter.class, "onTimeToDayEndValueChanged", "onTimeToDayEndValueChanged(J)V", 0, 5));
        }
    }
}
