/*
 * Moxy view state that stands between the presenter and any attached DaltonismTestView instances,
 * recording each call as a command object before forwarding it. Every interface method follows the
 * same path. It builds a command holding the arguments and hands it to viewCommands.beforeApply so
 * the strategy updates the replay queue. It returns if no view is attached, and otherwise calls
 * the method on each attached view and then calls afterApply. Queued commands are replayed to a
 * view that attaches later. The populateData and setProgress commands keep their latest call,
 * while the dialog and router commands are dropped once delivered.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.test;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * Implements the view interface itself, so a presenter can call it as if it were the screen. The
 * views set of attached views and the viewCommands queue are both inherited from MvpViewState.
 */
public class DaltonismTestViewState extends MvpViewState<DaltonismTestView> implements DaltonismTestView {
    /**
     * Snapshot of one populateData call. The list is stored by reference, so changing it after the
     * call also changes what a later replay delivers.
     */
    public class PopulateDataCommand extends ViewCommand<DaltonismTestView> {
        public final int imageResId;
        public final List<Integer> variants;
        public final int progress;

        public PopulateDataCommand(int imageResId, List<Integer> variants, int progress) {
            // AddToEndSingleStrategy makes a new populateData replace the queued one. After
            // populateData(A, list, 10) then populateData(B, list, 20), only the second is
            // replayed.
            super("populateData", AddToEndSingleStrategy.class);
            this.imageResId = imageResId;
            this.variants = variants;
            this.progress = progress;
        }

        /**
         * Runs when the queue is replayed to a view, re-sending the stored arguments unchanged.
         */
        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.populateData(imageResId, variants, progress);
        }
    }

    @Override
    public void populateData(int imageResId, List<Integer> variants, int progress) {
        PopulateDataCommand command = new PopulateDataCommand(imageResId, variants, progress);
        // Queues the command before the view check, so the call survives even when no view is
        // attached at that moment.
        viewCommands.beforeApply(command);

        // With no attached view the call ends here and the command waits in the queue for the next
        // view; afterApply is skipped.
        if(hasNotView()) return;

        // Attached views receive the call directly rather than through command.apply, with the
        // same effect.
        for(DaltonismTestView view : views) {
            view.populateData(imageResId, variants, progress);
        }

        // For AddToEndSingle this leaves the command queued; for the one-execution commands below
        // it removes them once delivered.
        viewCommands.afterApply(command);
    }

    /**
     * Snapshot of a setProgress call under the same replace-previous strategy. For example,
     * setProgress(true, false) followed by setProgress(false, true) replays just the second pair.
     */
    public class SetProgressCommand extends ViewCommand<DaltonismTestView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.setProgress(show, immediately);
        }
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.setProgress(show, immediately);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command with no arguments; OneExecutionStateStrategy keeps it only until it reaches a view.
     */
    public class ShowHelpDialogCommand extends ViewCommand<DaltonismTestView> {
        public ShowHelpDialogCommand() {
            super("showHelpDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.showHelpDialog();
        }
    }

    @Override
    public void showHelpDialog() {
        ShowHelpDialogCommand command = new ShowHelpDialogCommand();
        viewCommands.beforeApply(command);

        // If no view is attached, the dialog request stays queued and is shown when a view next
        // attaches, then removed.
        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.showHelpDialog();
        }

        // Removes the delivered command from the queue so a reattached view does not show the
        // dialog twice.
        viewCommands.afterApply(command);
    }

    /**
     * Each router command below follows this pattern: it stores its NavigationScreen argument and
     * uses the one-execution strategy. A navigation request therefore reaches the views present at
     * the call, or the next view to attach, and is then discarded.
     */
    public class RouterNavigateToCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        // When no view is attached the screen stays queued, so navigation requested while the view
        // is detached happens on the next attach.
        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same shape as the navigate command, replaying routerNewRootScreen with its stored screen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the varargs array passed to routerNewRootChain as given. A call with no screens stores
     * an empty array and replays it as such.
     */
    public class RouterNewRootChainCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Exit takes no argument; like the help dialog, it is queued only until some view receives it.
     */
    public class RouterExitCommand extends ViewCommand<DaltonismTestView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerExit();
        }
    }

    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        // An exit requested with no view attached is replayed on the next attach rather than lost.
        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Flow commands store their target as flow but otherwise match the screen commands above.
     */
    public class RouterStartFlowCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerStartFlow(flow);
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays routerNewRootFlow once with the stored flow, then leaves the queue.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays routerReplaceFlow once with the stored flow, under the same one-execution rule.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Argument-free like exit; delivered once and then removed from the queue.
     */
    public class RouterFinishFlowCommand extends ViewCommand<DaltonismTestView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerFinishFlow();
        }
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The stored field is named flow, while the interface parameter is named screen; the same
     * NavigationScreen value passes through.
     */
    public class RouterBackToCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerBackTo(flow);
        }
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand command = new RouterBackToCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same one-execution pattern as routerBackTo, replaying routerForwardTo.
     */
    public class RouterForwardToCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerForwardTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        RouterForwardToCommand command = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Last router command. Its tag, routerStartSingle, names the method it replays, as each
     * command's tag here does.
     */
    public class RouterStartSingleCommand extends ViewCommand<DaltonismTestView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismTestView viewObject) {
            viewObject.routerStartSingle(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        RouterStartSingleCommand command = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DaltonismTestView view : views) {
            view.routerStartSingle(flow);
        }

        // After delivery to the attached views, the one-execution strategy drops the command, so
        // it is not sent again to a view that attaches later.
        viewCommands.afterApply(command);
    }
}
