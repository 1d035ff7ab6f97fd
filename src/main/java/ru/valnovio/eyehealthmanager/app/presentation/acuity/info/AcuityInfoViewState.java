/*
 * Implements AcuityInfoView as the Moxy view state that the presenter talks to in place of a real
 * view. Each method wraps its arguments in a command and hands it to the command queue through
 * beforeApply. It then forwards the call to every attached view and reports it through afterApply.
 * The strategy class passed to each command's constructor decides what the queue keeps for views
 * that attach later. The settings command keeps only its latest copy, while the dialog and router
 * commands are removed once delivered.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestingSettings;

public class AcuityInfoViewState extends MvpViewState<AcuityInfoView> implements AcuityInfoView {
    @Override
    public void populateData(AcuityTestingSettings acuitySettings) {
        // The command is built before checking for views, because the queue must record the call
        // even when nothing is attached yet.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(acuitySettings);
        // beforeApply runs the add-to-end-single strategy: any queued command tagged populateData
        // is removed and this one is appended.
        viewCommands.beforeApply(populateDataCommand);

        // With no view attached the method returns before the loop and before afterApply, so the
        // command simply waits in the queue for the next view to attach.
        if (hasNotView()) return;

        // views holds each currently attached view, and every one receives the same settings
        // object.
        for (AcuityInfoView view : views) {
            view.populateData(acuitySettings);
        }

        // This strategy leaves the command queued after delivery. For example, after calls with
        // settings A and then B, only B remains and is replayed to a newly attached view.
        viewCommands.afterApply(populateDataCommand);
    }

    /**
     * Stores the settings so apply can repeat the call on a view that attaches after the original
     * call.
     */
    public class PopulateDataCommand extends ViewCommand<AcuityInfoView> {
        public final AcuityTestingSettings acuitySettings;

        public PopulateDataCommand(AcuityTestingSettings acuitySettings) {
            // The tag is what add-to-end-single matches on to replace an earlier populateData
            // command, so it must stay the same across calls.
            super("populateData", AddToEndSingleStrategy.class);
            this.acuitySettings = acuitySettings;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.populateData(acuitySettings);
        }
    }

    @Override
    public void showDayPartSelectionDialog(boolean replaceBeginningWithMorning) {
        // Follows the same four steps as populateData, but with a one-shot strategy.
        ShowDayPartSelectionDialogCommand showDayPartSelectionDialogCommand = new ShowDayPartSelectionDialogCommand(replaceBeginningWithMorning);
        // The one-execution strategy adds the command to the queue here, before any view sees it.
        viewCommands.beforeApply(showDayPartSelectionDialogCommand);

        // When no view is attached the request stays queued and is shown once, on the next attach.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.showDayPartSelectionDialog(replaceBeginningWithMorning);
        }

        // Removes the command from the queue, so a view attached later does not get the dialog
        // again.
        viewCommands.afterApply(showDayPartSelectionDialogCommand);
    }

    public class ShowDayPartSelectionDialogCommand extends ViewCommand<AcuityInfoView> {
        /**
         * Copied into the command so the deferred dialog opens with the value from the original
         * call.
         */
        public final boolean replaceBeginningWithMorning;

        public ShowDayPartSelectionDialogCommand(boolean replaceBeginningWithMorning) {
            super("showDayPartSelectionDialog", OneExecutionStateStrategy.class);
            this.replaceBeginningWithMorning = replaceBeginningWithMorning;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.showDayPartSelectionDialog(replaceBeginningWithMorning);
        }
    }

    /**
     * Each router method from here to the end repeats the dialog's one-shot pattern. It queues the
     * step, delivers it to attached views, and then removes it, so a screen change is not replayed
     * on a recreated view.
     */
    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(routerNavigateToCommand);

        // A navigation step issued while no view is attached is held and run when one attaches.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    public class RouterNavigateToCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(routerNewRootScreenCommand);

        // Same early return: the new root screen waits in the queue until a view is present.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    public class RouterNewRootScreenCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The whole screen array becomes a single command, so the chain is replayed as one call
        // rather than screen by screen.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(routerNewRootChainCommand);
    }

    public class RouterNewRootChainCommand extends ViewCommand<AcuityInfoView> {
        /**
         * Holds the array as given, so apply passes on exactly the screens received here.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        // Without an attached view the replacement is deferred, not lost.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerExit() {
        // Exit carries no arguments, so its command only needs a tag and a strategy.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        // An exit requested with no view attached is run once, when the next view attaches.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    /**
     * Has no fields, because the call it repeats takes no parameters.
     */
    public class RouterExitCommand extends ViewCommand<AcuityInfoView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerExit();
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(routerStartFlowCommand);

        // Like the other router calls, a flow start with no view attached waits in the queue.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    public class RouterStartFlowCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerStartFlow(flow);
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        // The new root flow is held until a view attaches, then run once.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    public class RouterNewRootFlowCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        // Same deferral for a flow replacement when no view is present.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    public class RouterReplaceFlowCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerFinishFlow() {
        // Another argument-free command, built the same way as the exit command.
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerFinishFlow();
        }

        // afterApply drops the finish-flow command, so a reattached view does not finish the flow
        // a second time.
        viewCommands.afterApply(routerFinishFlowCommand);
    }

    public class RouterFinishFlowCommand extends ViewCommand<AcuityInfoView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerFinishFlow();
        }
    }

    /**
     * The parameter is named flow, but it is passed to the view unchanged, exactly as the
     * interface declares it.
     */
    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(flow);
        viewCommands.beforeApply(routerBackToCommand);

        // A back-to request made while detached is delivered on the next attach.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(routerBackToCommand);
    }

    public class RouterBackToCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerBackTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(routerForwardToCommand);

        // Forward-to steps are deferred in the same way when no view is attached.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(routerForwardToCommand);
    }

    public class RouterForwardToCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityInfoView view) {
            view.routerForwardTo(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        // The last one-shot router command uses the same tag-and-strategy setup as the others.
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(routerStartSingleCommand);

        // With no view attached, the start-single call waits in the queue and is delivered once.
        if (hasNotView()) return;

        for (AcuityInfoView view : views) {
            view.routerStartSingle(flow);
        }

        // Removed from the queue after delivery, like every other router command here.
        viewCommands.afterApply(routerStartSingleCommand);
    }

    public class RouterStartSingleCommand extends ViewCommand<AcuityInfoView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        /**
         * Runs during restore on a view that attached after the original call.
         */
        @Override
        public void apply(AcuityInfoView view) {
            view.routerStartSingle(flow);
        }
    }
}
