/*
 * Sits between a presenter and any attached AnswerView instances, turning each call into a Moxy
 * ViewCommand so it can be queued, forwarded to live views and replayed to views that attach
 * later. Every method keeps one order: build the command, pass it to viewCommands.beforeApply so
 * its strategy records it, return early when no view is attached, otherwise call the same method
 * on each attached view, then call afterApply so the strategy can keep or drop the entry.
 * SetProgressCommand uses AddToEndSingleStrategy and stays queued, while every router command uses
 * OneExecutionStateStrategy and runs once. The nested command classes only capture arguments and
 * reapply them in apply.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AnswerViewState extends MvpViewState<AnswerView> implements AnswerView {
    @Override
    public void setProgress(boolean show, boolean immediately) {
        // The command is built even with no view attached, because the queued copy is what later
        // reaches a view that attaches after this call.
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        // AddToEndSingleStrategy drops any earlier SetProgressCommand still queued and appends
        // this one, so calling with true and then false leaves only the false command to replay.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here, so the command stays queued for the next
        // attach and afterApply is not reached on this path.
        if (hasNotView()) return;

        // Every attached view receives the same arguments.
        for (AnswerView v : views) {
            v.setProgress(show, immediately);
        }

        // Under AddToEndSingleStrategy the command remains queued after this, so a view that
        // reattaches is shown the last progress state again.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // Same steps as setProgress, but OneExecutionStateStrategy keeps the navigation command
        // only until it has been delivered.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        // A navigation requested while detached is held and runs once on the next attach instead
        // of being lost.
        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerNavigateTo(screen);
        }

        // afterApply removes this one-shot command from the queue, so a later reattach does not
        // navigate a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array is stored in the command as passed and used both for live views and
        // for any replay; an empty array passes through unchanged.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        // Even with no arguments a new command object is made per call, so each exit request is
        // queued and delivered on its own.
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerExit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerStartFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        // Carries no data; if called while detached it is held and run on the next attach, like
        // routerExit.
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand command = new RouterBackToCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerBackTo(flow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        RouterForwardToCommand command = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerForwardTo(flow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        // Any change to the order of beforeApply, the view check and afterApply needs to be made
        // in every method alike, since the queue strategies depend on that order.
        RouterStartSingleCommand command = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AnswerView v : views) {
            v.routerStartSingle(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Public final fields hold the arguments of the original call, and apply replays them
     * unchanged on whichever view it is given.
     */
    public class SetProgressCommand extends ViewCommand<AnswerView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // The tag matches the interface method name and the strategy class decides queue
            // behaviour; this is the only command here using AddToEndSingleStrategy.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(AnswerView v) {
            v.setProgress(show, immediately);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            // OneExecutionStateStrategy makes this a one-shot entry, removed from the queue once
            // it has run on attached views.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerNewRootScreen(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<AnswerView> {
        /**
         * Holds the very array the caller passed, so later changes to that array show up if the
         * command is replayed.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerNewRootChain(screens);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerReplaceScreen(screen);
        }
    }

    /**
     * No fields: the only payload is which view method apply calls.
     */
    public class RouterExitCommand extends ViewCommand<AnswerView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnswerView v) {
            v.routerExit();
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerStartFlow(flow);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerNewRootFlow(flow);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerReplaceFlow(flow);
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<AnswerView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnswerView v) {
            v.routerFinishFlow();
        }
    }

    public class RouterBackToCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerBackTo(flow);
        }
    }

    public class RouterForwardToCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerForwardTo(flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand<AnswerView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            // Like every router command it is tagged with its method name and one-shot, so a view
            // that reattaches does not repeat it.
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AnswerView v) {
            v.routerStartSingle(flow);
        }
    }
}
