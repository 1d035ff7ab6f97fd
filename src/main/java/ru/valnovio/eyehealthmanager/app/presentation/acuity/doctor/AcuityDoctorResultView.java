/*
 * Declares the doctor-result form's commands: progress and invalid marks keep their latest call
 * for a view that attaches later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import navigation.NavigationScreen;

/**
 * The form for an acuity a doctor measured. AcuityDoctorResultViewState passes the same strategy
 * classes, so the two must be changed together.
 */
public interface AcuityDoctorResultView extends MvpView {
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    /**
     * Marks the inputs whose value was refused; false clears the mark.
     */
    @AddToEndSingle
    void showInvalidValues(boolean leftEyeInvalid, boolean rightEyeInvalid);

    /**
     * Delivered once and not replayed, so a view attaching again does not open the result screen a
     * second time.
     */
    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);
}
