/*
 * Queues navigation calls from the splash screen's presenter and delivers them to any attached
 * SplashView. Each router method wraps its arguments in a matching command object and registers it
 * with the inherited viewCommands. It then forwards the call to every attached view and reports
 * the command as applied. When no view is attached, the method returns right after registration,
 * leaving the command queued so that its apply method can replay the same call on a view that
 * attaches later. Every command uses OneExecutionStateStrategy, so each navigation is meant to run
 * once rather than be restored on every reattach.
 */
package ru.valnovio.eyehealthmanager.app.presentation.splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * Presenters call SplashView methods on this object instead of on the real view; the views
 * collection, hasNotView and viewCommands all come from MvpViewState.
 */
public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void routerBackTo(NavigationScreen screen) {
        // The command captures the target screen so that BackToCommand.apply can issue the call
        // again later if no view receives it now.
        BackToCommand command = new BackToCommand(screen);
        // Registration must happen before the hasNotView check; otherwise a call made while the
        // splash view is detached would be lost instead of waiting in the queue.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the strategy still holds the command as pending and
        // runs it once a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, so with two attached views both navigate.
        for (SplashView splashView : views) {
            splashView.routerBackTo(screen);
        }

        // Reached only after a live delivery; it tells the one-execution strategy that the command
        // has run, so it is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same register, deliver and acknowledge sequence as routerBackTo, but there is no
     * argument to capture.
     */
    @Override
    public void routerExit() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no argument, like routerExit; a call made while detached is still queued and replayed
     * exactly once.
     */
    @Override
    public void routerFinishFlow() {
        FinishFlowCommand command = new FinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The screen travels in the command's flow field, and ForwardToCommand.apply passes that field
     * back on replay.
     */
    @Override
    public void routerForwardTo(NavigationScreen screen) {
        ForwardToCommand command = new ForwardToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerForwardTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        NavigateToCommand command = new NavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The varargs screens arrive as one array, and that same array instance is stored in the
     * command and handed back unchanged on replay.
     */
    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        NewRootChainCommand command = new NewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    /**
     * All single-screen methods from here to the end of the class repeat the routerBackTo
     * sequence; only the command type and the forwarded view method differ.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen screen) {
        NewRootFlowCommand command = new NewRootFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        NewRootScreenCommand command = new NewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen screen) {
        ReplaceFlowCommand command = new ReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(NavigationScreen screen) {
        StartFlowCommand command = new StartFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This is the last router method; its pending StartSingleCommand replays routerStartSingle
     * with the same screen.
     */
    @Override
    public void routerStartSingle(NavigationScreen screen) {
        StartSingleCommand command = new StartSingleCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashView splashView : views) {
            splashView.routerStartSingle(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command passes its view method's name and the strategy class to ViewCommand; the
     * strategy uses them to decide whether the command stays queued or is dropped.
     */
    public class BackToCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        /**
         * The constructor stores the screen passed to routerBackTo, so a replay targets the same
         * destination as the original call.
         */
        public BackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        /**
         * Called by Moxy when it replays a queued command on a view that was not attached when
         * routerBackTo ran.
         */
        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    /**
     * Carries no data, because routerExit needs no argument to be repeated.
     */
    public class ExitCommand extends ViewCommand<SplashView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerExit();
        }
    }

    public class FinishFlowCommand extends ViewCommand<SplashView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    /**
     * Follows the same pattern as BackToCommand, keeping the forwarded screen in flow.
     */
    public class ForwardToCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    public class NavigateToCommand extends ViewCommand<SplashView> {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    /**
     * Stores an array instead of a single screen, because routerNewRootChain takes several screens
     * at once.
     */
    public class NewRootChainCommand extends ViewCommand<SplashView> {
        public final NavigationScreen[] screens;

        public NewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        /**
         * Passes the stored array as the varargs argument, so the view receives the same screens
         * in the same order.
         */
        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<SplashView> {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    /**
     * The screen passed to routerReplaceFlow is kept in flow until the command is applied.
     */
    public class ReplaceFlowCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<SplashView> {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    /**
     * Stored like the other flow commands; apply forwards the saved screen to routerStartFlow.
     */
    public class StartFlowCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    /**
     * The final command pairs routerStartSingle with its screen, which is kept in flow for a later
     * replay.
     */
    public class StartSingleCommand extends ViewCommand<SplashView> {
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }
}
