/*
 * Implements the view interface as a Moxy view state that sits between the presenter and the real
 * views. Each call wraps its arguments in a ViewCommand, hands it to the command queue, then
 * forwards the call to every attached view. The queue's strategy for each command decides what
 * survives for replay when a view attaches later. Add-to-end-single keeps only the newest command
 * with that tag, and one-execution drops the command once a view has run it. Each nested command
 * class stores one call's arguments, and its apply replays that call on a given view.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisParameters;

public class AnalysisParametersViewState extends MvpViewState<AnalysisParametersView> implements AnalysisParametersView {
    /**
     * Tagged populateData with add-to-end-single, so a newer call replaces the queued one and a
     * view attaching later receives only the latest parameters.
     */
    public class PopulateDataCommand extends ViewCommand<AnalysisParametersView> {
        /**
         * The same object is handed to every attached view now and to any view that gets it on
         * replay.
         */
        public final AnalysisParameters parameters;

        public PopulateDataCommand(AnalysisParameters parameters) {
            // The tag string is what the strategy matches on to find and replace an earlier
            // command of the same kind.
            super("populateData", AddToEndSingleStrategy.class);
            this.parameters = parameters;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.populateData(parameters);
        }
    }

    /**
     * Has no arguments, so the command only records that the message is due. With one-execution it
     * is shown once, either now or on the next attach, then removed.
     */
    public class ShowNotEnoughDataMessageCommand extends ViewCommand<AnalysisParametersView> {
        public ShowNotEnoughDataMessageCommand() {
            super("showNotEnoughDataMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.showNotEnoughDataMessage();
        }
    }

    public class ShowDatePickerCommand extends ViewCommand<AnalysisParametersView> {
        public final long date;
        public final boolean isDateFrom;

        /**
         * Stores both picker arguments so that a delayed run opens the picker on the same date for
         * the same end of the range.
         */
        public ShowDatePickerCommand(long date, boolean isDateFrom) {
            // One-execution, so a picker that has already been opened is not opened again when the
            // view is recreated.
            super("showDatePicker", OneExecutionStateStrategy.class);
            this.date = date;
            this.isDateFrom = isDateFrom;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.showDatePicker(date, isDateFrom);
        }
    }

    /**
     * Each router command from here on has the same shape: it stores the target screen and replays
     * one router call under one-execution. It is removed once run, so a reattaching view does not
     * navigate again.
     */
    public class RouterNavigateToCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<AnalysisParametersView> {
        /**
         * Holds the same array the caller passed, so the screens keep the caller's order when
         * applied.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    /**
     * Carries nothing; running it once is the whole effect.
     */
    public class RouterExitCommand extends ViewCommand<AnalysisParametersView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerExit();
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    /**
     * Like the exit command, it has no arguments and runs once.
     */
    public class RouterFinishFlowCommand extends ViewCommand<AnalysisParametersView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterBackToCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    public class RouterForwardToCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand<AnalysisParametersView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }

    /**
     * Tagged add-to-end-single like populateData, so only the newest show and immediately pair
     * stays queued for replay.
     */
    public class SetProgressCommand extends ViewCommand<AnalysisParametersView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(AnalysisParametersView mvpView) {
            mvpView.setProgress(show, immediately);
        }
    }

    /**
     * The command is handed to beforeApply before any other step, so it is queued even when no
     * view is attached. For this strategy any earlier populateData command is replaced at that
     * point.
     */
    @Override
    public void populateData(AnalysisParameters parameters) {
        PopulateDataCommand command = new PopulateDataCommand(parameters);
        viewCommands.beforeApply(command);

        // With no view attached, the method stops here and the queued command is applied when a
        // view attaches.
        if (hasNotView()) return;

        // Every attached view gets the direct call, with the same parameters object.
        for (AnalysisParametersView view : views) {
            view.populateData(parameters);
        }

        // afterApply lets the strategy finish. Under add-to-end-single the command stays queued,
        // so a view that attaches later still gets the latest data.
        viewCommands.afterApply(command);
    }

    /**
     * Under one-execution, afterApply is where the command leaves the queue, so views that attach
     * later do not show the message again. If the early return is taken, the command stays queued
     * and is shown on the next attach instead.
     */
    @Override
    public void showNotEnoughDataMessage() {
        ShowNotEnoughDataMessageCommand command = new ShowNotEnoughDataMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.showNotEnoughDataMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * date and isDateFrom reach each view unchanged, and the command is dropped after it runs, as
     * for the message above.
     */
    @Override
    public void showDatePicker(long date, boolean isDateFrom) {
        ShowDatePickerCommand command = new ShowDatePickerCommand(date, isDateFrom);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.showDatePicker(date, isDateFrom);
        }

        viewCommands.afterApply(command);
    }

    /**
     * For example, setProgress(true, false) followed by setProgress(false, true) leaves only the
     * second in the queue, so a view attaching after both calls is told to hide the progress
     * immediately.
     */
    @Override
    public void setProgress(boolean show, boolean immediately) {
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.setProgress(show, immediately);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each router method follows the same sequence: queue the one-execution command, return early
     * when no view is attached, forward the call to each view, then let afterApply remove the
     * command.
     */
    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The varargs array is passed through as received. An empty array is forwarded like any other,
     * and the same array instance reaches every view and the stored command.
     */
    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Exit has no target, and it is still queued when no view is attached, so the exit runs on the
     * next attach.
     */
    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The screen argument is stored in the command's flow field and forwarded to each view as
     * given.
     */
    @Override
    public void routerStartFlow(NavigationScreen screen) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen screen) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen screen) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Has no argument, and it is queued and removed in the same way as routerExit.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The target is stored in the command's flow field. Without a view attached, the back step
     * waits in the queue.
     */
    @Override
    public void routerBackTo(NavigationScreen screen) {
        RouterBackToCommand command = new RouterBackToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerBackTo(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same sequence as routerNavigateTo, with the screen forwarded unchanged.
     */
    @Override
    public void routerForwardTo(NavigationScreen screen) {
        RouterForwardToCommand command = new RouterForwardToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerForwardTo(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Last of the router calls. The command is queued, forwarded to each attached view, then
     * removed by afterApply.
     */
    @Override
    public void routerStartSingle(NavigationScreen screen) {
        RouterStartSingleCommand command = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnalysisParametersView view : views) {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(command);
    }
}
