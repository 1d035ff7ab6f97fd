/*
 * Keeps track of the navigation and dialog calls that a presenter sends to its attached
 * TestRouterView objects. Each public method wraps its arguments in a matching ViewCommand and
 * registers it with the inherited viewCommands queue. It then forwards the call to every attached
 * view and, if that ran, tells the queue the command has been applied. Each of the thirteen
 * command classes uses OneExecutionStateStrategy and its own tag string. A call made while no view
 * is attached is therefore kept and replayed through the command's apply method, once, when a view
 * later attaches.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.test;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * The inherited fields views and viewCommands are shared by all the methods below, so attached
 * views and pending commands are tracked in one place for every kind of router call.
 */
public class TestRouterViewState extends MvpViewState<TestRouterView> implements TestRouterView {
    /**
     * Holds the target screen so that a navigation requested while detached can be replayed later
     * with the same argument.
     */
    public class NavigateToCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen) {
            // The tag names the view method, and OneExecutionStateStrategy lets the command run
            // only once rather than be restored each time a view reattaches.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            // Called by Moxy when queued commands are replayed to a newly attached view; it makes
            // the same call the live path makes.
            mvpView.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        NavigateToCommand command = new NavigateToCommand(screen);
        // The command must enter the queue before the early return below, otherwise a call made
        // while detached would be lost instead of waiting for a view.
        viewCommands.beforeApply(command);

        // With no views attached the command stays queued; for example, a navigation during a
        // configuration change is delivered once the recreated view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, so with two views the screen is passed to both in
        // turn.
        for (TestRouterView view : views) {
            view.routerNavigateTo(screen);
        }

        // Runs only after delivery to live views; under this strategy it takes the command out of
        // the queue so a later attach does not repeat the navigation.
        viewCommands.afterApply(command);
    }

    /**
     * Carries the screen for a root replacement. Like every other command here, it is queued
     * before delivery and cleared after it.
     */
    public class NewRootScreenCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        NewRootScreenCommand command = new NewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        // Same detach rule as routerNavigateTo: without this return nothing would be queued for
        // replay and afterApply would drop the command too early.
        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    public class NewRootChainCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen[] screens;

        /**
         * The varargs array is stored by reference, so any change the caller makes to that array
         * before a replay is seen when apply runs.
         */
        public NewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        NewRootChainCommand command = new NewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            // The whole array is passed on as one varargs argument, keeping the order of the
            // screen chain.
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    public class ReplaceScreenCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Has no payload, so every ExitCommand differs only by instance, and each call queues its own
     * command.
     */
    public class ExitCommand extends ViewCommand<TestRouterView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerExit();
        }
    }

    @Override
    public void routerExit() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        // An exit requested while detached waits in the queue and runs once on the next attach,
        // not on every later attach.
        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The field is named flow, but it holds a NavigationScreen of the same type the screen-based
     * commands use.
     */
    public class StartFlowCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        StartFlowCommand command = new StartFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerStartFlow(flow);
        }

        // Cleared here only when at least one view received routerStartFlow; the early return
        // above leaves it pending.
        viewCommands.afterApply(command);
    }

    public class NewRootFlowCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        NewRootFlowCommand command = new NewRootFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the flow that routerReplaceFlow forwards, with the same one-time replay rule.
     */
    public class ReplaceFlowCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        ReplaceFlowCommand command = new ReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, like ExitCommand, so a replay needs only the instance itself.
     */
    public class FinishFlowCommand extends ViewCommand<TestRouterView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand command = new FinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Its flow argument is kept so the same screen is passed to routerBackTo whether the call is
     * delivered live or replayed.
     */
    public class BackToCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public BackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        BackToCommand command = new BackToCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the same queue, deliver and clear order as the other screen-carrying commands.
     */
    public class ForwardToCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        ForwardToCommand command = new ForwardToCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag routerStartSingle matches the view method it replays, so queued commands are kept
     * apart by kind.
     */
    public class StartSingleCommand extends ViewCommand<TestRouterView> {
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        StartSingleCommand command = new StartSingleCommand(flow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The confirm dialog request uses the same one-time strategy, so a dialog requested while
     * detached appears once after attach and is not shown again on later reattachment.
     */
    public class ShowConfirmDialogCommand extends ViewCommand<TestRouterView> {
        public ShowConfirmDialogCommand() {
            super("showConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TestRouterView mvpView) {
            mvpView.showConfirmDialog();
        }
    }

    @Override
    public void showConfirmDialog() {
        ShowConfirmDialogCommand command = new ShowConfirmDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TestRouterView view : views) {
            view.showConfirmDialog();
        }

        // Removing the command only after all views have shown the dialog keeps a pending request
        // from being dropped while no view could display it.
        viewCommands.afterApply(command);
    }
}
