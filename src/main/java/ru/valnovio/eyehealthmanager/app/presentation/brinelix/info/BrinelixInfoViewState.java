/*
 * Turns each navigation call on BrinelixInfoView into a ViewCommand object, so that Moxy can
 * record it and deliver it to views attached now or later. Each interface method builds the
 * matching inner command class holding its arguments, then works on two pieces of state inherited
 * from MvpViewState: the viewCommands queue and the views set. The order must stay beforeApply,
 * then the direct view calls, then afterApply, because the queue's strategy decides on entry
 * whether the command is stored and on exit whether it is dropped. All commands here use
 * OneExecutionStateStrategy, so each navigation is meant to happen once rather than be restored on
 * every reattach.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Holds the navigation commands sent to BrinelixInfoView and hands them to every attached view.
 * Each method runs the same steps: queue the command, return early if no view is attached, call
 * each view, then tell the queue the command was applied.
 */
public class BrinelixInfoViewState extends MvpViewState<BrinelixInfoView> implements BrinelixInfoView {
    @Override
    public void routerBackTo(navigation.NavigationScreen flow) {
        // The command is built even when no view is attached, because the queued object, not the
        // direct call below, is what a later view receives.
        BackToCommand command = new BackToCommand(flow);
        // Under OneExecutionStateStrategy this adds the command to the queue, where it waits until
        // it has been applied once.
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays queued and is replayed through its
        // apply method when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the same argument the command captured,
        // so a live view and a later replayed view see identical input.
        for (BrinelixInfoView view : this.views) {
            view.routerBackTo(flow);
        }

        // Only reached after the views were called; for a one-execution command this removes it
        // from the queue so it is not replayed on the next attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        // Exit takes no argument, so the command carries only its tag and strategy.
        ExitCommand command = new ExitCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerExit();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        // Like routerExit, this argumentless command still goes through the queue, so a finish
        // requested while detached is delivered on reattach.
        FinishFlowCommand command = new FinishFlowCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerFinishFlow();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerForwardTo(navigation.NavigationScreen flow) {
        // The flow reference is captured once here and reused both for the live calls below and
        // for any later replay.
        ForwardToCommand command = new ForwardToCommand(flow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerForwardTo(flow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(navigation.NavigationScreen screen) {
        NavigateToCommand command = new NavigateToCommand(screen);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerNavigateTo(screen);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(navigation.NavigationScreen... screens) {
        // The varargs array is stored by reference in the command, so changes the caller makes to
        // that array before a replay would show up when apply runs.
        NewRootChainCommand command = new NewRootChainCommand(screens);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerNewRootChain(screens);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(navigation.NavigationScreen flow) {
        // Same queue-then-dispatch sequence as the other methods; only the command type and the
        // view method differ.
        NewRootFlowCommand command = new NewRootFlowCommand(flow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerNewRootFlow(flow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(navigation.NavigationScreen screen) {
        NewRootScreenCommand command = new NewRootScreenCommand(screen);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerNewRootScreen(screen);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(navigation.NavigationScreen flow) {
        // If the flow is null it is stored and passed on unchanged, since nothing here checks the
        // argument.
        ReplaceFlowCommand command = new ReplaceFlowCommand(flow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerReplaceFlow(flow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(navigation.NavigationScreen screen) {
        ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerReplaceScreen(screen);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(navigation.NavigationScreen flow) {
        // Each call creates a new command, so two calls in a row while detached queue two separate
        // commands, replayed in order.
        StartFlowCommand command = new StartFlowCommand(flow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerStartFlow(flow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(navigation.NavigationScreen flow) {
        // Last of the dispatch methods; a new navigation method would follow this same four-step
        // shape with its own command class.
        StartSingleCommand command = new StartSingleCommand(flow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BrinelixInfoView view : this.views) {
            view.routerStartSingle(flow);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Records one routerNavigateTo call so it can be replayed onto a view that was not attached
     * when the call was made.
     */
    public class NavigateToCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen screen;

        public NavigateToCommand(navigation.NavigationScreen screen) {
            // The tag names the view method this command replays, and the strategy class controls
            // how the queue stores and drops it.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        /**
         * Called by the queue on replay with the view being restored; it repeats the original call
         * using the stored argument.
         */
        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen screen;

        public NewRootScreenCommand(navigation.NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerNewRootScreen(this.screen);
        }
    }

    public class NewRootChainCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen[] screens;

        /**
         * Holds the same array object the caller passed, so a replay sends the screens in their
         * original order.
         */
        public NewRootChainCommand(navigation.NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerNewRootChain(this.screens);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen screen;

        public ReplaceScreenCommand(navigation.NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerReplaceScreen(this.screen);
        }
    }

    /**
     * Has no fields because routerExit takes no arguments; apply only repeats the call.
     */
    public class ExitCommand extends ViewCommand<BrinelixInfoView> {

        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerExit();
        }
    }

    public class StartFlowCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public StartFlowCommand(navigation.NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerStartFlow(this.flow);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public NewRootFlowCommand(navigation.NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerNewRootFlow(this.flow);
        }
    }

    public class ReplaceFlowCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public ReplaceFlowCommand(navigation.NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerReplaceFlow(this.flow);
        }
    }

    /**
     * Like ExitCommand it carries no data, so any two instances replay the same way.
     */
    public class FinishFlowCommand extends ViewCommand<BrinelixInfoView> {

        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    /**
     * Stores the target flow for routerBackTo; the field is final, so a queued command always
     * replays the value it was created with.
     */
    public class BackToCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public BackToCommand(navigation.NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerBackTo(this.flow);
        }
    }

    public class ForwardToCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public ForwardToCommand(navigation.NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerForwardTo(this.flow);
        }
    }

    /**
     * Last command class; like the others it pairs one stored argument with one view method, and
     * its tag must match that method for the queue to identify it.
     */
    public class StartSingleCommand extends ViewCommand<BrinelixInfoView> {
        public final navigation.NavigationScreen flow;

        public StartSingleCommand(navigation.NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        public void apply(BrinelixInfoView mvpView) {
            mvpView.routerStartSingle(this.flow);
        }
    }
}
