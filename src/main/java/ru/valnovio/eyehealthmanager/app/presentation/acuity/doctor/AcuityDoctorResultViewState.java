/*
 * Each view method wraps its arguments in a command, lets the command queue apply the command's
 * strategy, forwards the call to every attached view and then lets the queue finish the command.
 * The three methods and their command classes differ only in arguments and strategy. Views that
 * attach later are sent the commands still in the queue.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;

/**
 * Sits between the presenter and every attached AcuityDoctorResultView: each call is queued as a
 * command, applied to the attached views and, under AddToEndSingle, replayed to a view that
 * attaches later.
 */
public class AcuityDoctorResultViewState extends MvpViewState<AcuityDoctorResultView> implements AcuityDoctorResultView {
    @Override
    public void setProgress(boolean show, boolean immediately) {
        SetProgressCommand setProgressCommand = new SetProgressCommand(show, immediately);
        // Queued before the view check, so a call made with no view attached still reaches the
        // next view to attach.
        viewCommands.beforeApply(setProgressCommand);

        // With no view there is nothing to deliver, and afterApply is skipped too.
        if (hasNotView()) return;

        for (AcuityDoctorResultView view : views) {
            view.setProgress(show, immediately);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    /**
     * Stores the arguments so apply can replay the call on a view that attaches later.
     */
    public class SetProgressCommand extends ViewCommand<AcuityDoctorResultView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // Under AddToEndSingleStrategy a new setProgress drops the queued one:
            // setProgress(true, false) then setProgress(false, true) with no view attached leaves
            // only (false, true) to replay.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(AcuityDoctorResultView view) {
            view.setProgress(show, immediately);
        }
    }

    @Override
    public void showInvalidValues(boolean leftEyeInvalid, boolean rightEyeInvalid) {
        ShowInvalidValuesCommand showInvalidValuesCommand = new ShowInvalidValuesCommand(leftEyeInvalid, rightEyeInvalid);
        viewCommands.beforeApply(showInvalidValuesCommand);

        if (hasNotView()) return;

        for (AcuityDoctorResultView view : views) {
            view.showInvalidValues(leftEyeInvalid, rightEyeInvalid);
        }

        viewCommands.afterApply(showInvalidValuesCommand);
    }

    public class ShowInvalidValuesCommand extends ViewCommand<AcuityDoctorResultView> {
        public final boolean leftEyeInvalid;
        public final boolean rightEyeInvalid;

        public ShowInvalidValuesCommand(boolean leftEyeInvalid, boolean rightEyeInvalid) {
            // The same strategy as setProgress, so only the latest pair of marks survives in the
            // queue.
            super("showInvalidValues", AddToEndSingleStrategy.class);
            this.leftEyeInvalid = leftEyeInvalid;
            this.rightEyeInvalid = rightEyeInvalid;
        }

        @Override
        public void apply(AcuityDoctorResultView view) {
            view.showInvalidValues(leftEyeInvalid, rightEyeInvalid);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if (hasNotView()) return;

        for (AcuityDoctorResultView view : views) {
            view.routerReplaceScreen(screen);
        }

        // Under OneExecutionStateStrategy this takes the command off the queue once delivered, so
        // it is never replayed.
        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<AcuityDoctorResultView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityDoctorResultView view) {
            view.routerReplaceScreen(screen);
        }
    }
}
