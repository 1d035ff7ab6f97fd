/*
 * Implements the brinelix result view as a Moxy view state that sits between the presenter and any
 * attached views. Each interface method wraps its arguments in a ViewCommand subclass and hands it
 * to viewCommands so the strategy can record it. It then forwards the call to every view in views
 * and reports completion back to viewCommands. Recorded commands are what a view receives when it
 * attaches later, so populateData survives reattachment while each router command is delivered
 * once.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType;

/**
 * The presenter calls these methods instead of calling a view directly; views and viewCommands
 * come from MvpViewState, which attaches and detaches the real views.
 */
public class BrinelixResultViewState extends MvpViewState<BrinelixResultView> implements BrinelixResultView {
    public BrinelixResultViewState() {
        super();
    }

    @Override
    public void populateData(BrinelixAnswerType answerLeftEye, BrinelixAnswerType answerRightEye) {
        // The command captures both answers so the same call can be replayed by apply on a view
        // that is not attached yet.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(answerLeftEye, answerRightEye);
        // Registering before the view check is what keeps the call when nothing is attached; under
        // this strategy it also drops an earlier populateData command, so after populateData(A, B)
        // then populateData(C, D) only C, D remains to replay.
        viewCommands.beforeApply(populateDataCommand);

        // With no view attached the method stops here, and the recorded command waits to be
        // applied when a view attaches.
        if(hasNotView()) return;

        // Every attached view receives the same two answers.
        for(BrinelixResultView view : views) {
            view.populateData(answerLeftEye, answerRightEye);
        }

        // Runs only after the views got the call; for this strategy the command stays stored, so a
        // recreated view is filled again.
        viewCommands.afterApply(populateDataCommand);
    }

    /**
     * An inner, non-static class, so each command holds a reference to the view state that created
     * it; the public final fields expose the captured answers.
     */
    public class PopulateDataCommand extends ViewCommand<BrinelixResultView> {
        public final BrinelixAnswerType answerLeftEye;
        public final BrinelixAnswerType answerRightEye;

        public PopulateDataCommand(BrinelixAnswerType answerLeftEye, BrinelixAnswerType answerRightEye) {
            // Binds the command to AddToEndSingleStrategy, matching the interface annotation, so
            // only the latest populateData call is kept for replay.
            super("populateData", AddToEndSingleStrategy.class);
            this.answerLeftEye = answerLeftEye;
            this.answerRightEye = answerRightEye;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            // Replays the answers stored at construction when the view state restores commands to
            // a newly attached view.
            mvpView.populateData(answerLeftEye, answerRightEye);
        }
    }

    /**
     * Same record, forward and complete sequence as populateData, but the command uses
     * OneExecutionStateStrategy, so it is kept only until one delivery happens.
     */
    @Override
    public void routerForwardTo(NavigationScreen screen) {
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(screen);
        viewCommands.beforeApply(routerForwardToCommand);

        // Returning before afterApply keeps the navigation request pending while no view is
        // attached; the stored command is applied once a view attaches.
        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerForwardTo(screen);
        }

        // Reached only after the views handled the screen, so the one-time command is discarded
        // and a later reattached view does not navigate again.
        viewCommands.afterApply(routerForwardToCommand);
    }

    public class RouterForwardToCommand extends ViewCommand<BrinelixResultView> {
        /**
         * Holds the screen given to routerForwardTo and hands it back unchanged in apply.
         */
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    /**
     * Records and delivers a one-time routerStartSingle command in the same order as
     * routerForwardTo.
     */
    @Override
    public void routerStartSingle(NavigationScreen screen) {
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(routerStartSingleCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(routerStartSingleCommand);
    }

    public class RouterStartSingleCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }

    /**
     * routerStartFlow follows the same one-time pattern; the screen is captured before the view
     * check so a detached state still delivers it later.
     */
    @Override
    public void routerStartFlow(NavigationScreen screen) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(routerStartFlowCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    public class RouterStartFlowCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    /**
     * routerReplaceScreen is likewise delivered once, either now to the attached views or later to
     * the first view that attaches.
     */
    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    /**
     * Same one-time sequence for routerReplaceFlow; the command is removed only after a real
     * delivery.
     */
    @Override
    public void routerReplaceFlow(NavigationScreen screen) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    public class RouterReplaceFlowCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    /**
     * The target screen travels inside the command, so the view that finally runs it receives the
     * screen chosen at call time, not a later one.
     */
    @Override
    public void routerBackTo(NavigationScreen screen) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(screen);
        viewCommands.beforeApply(routerBackToCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerBackTo(screen);
        }

        viewCommands.afterApply(routerBackToCommand);
    }

    public class RouterBackToCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    /**
     * Takes no argument, so its command carries no fields; it is still recorded before the view
     * check, so finishing the flow is not lost while no view is attached.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    public class RouterFinishFlowCommand extends ViewCommand<BrinelixResultView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    /**
     * Records and forwards routerNewRootFlow with one-time delivery, like the other router
     * methods.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen screen) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    public class RouterNewRootFlowCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen flow;

        /**
         * The parameter is named screen but is stored in the flow field, which apply passes on.
         */
        public RouterNewRootFlowCommand(NavigationScreen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = screen;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    /**
     * Same one-time sequence for routerNewRootScreen.
     */
    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    public class RouterNewRootScreenCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    /**
     * routerNavigateTo follows the same pattern; a call made while detached reaches the next view
     * once.
     */
    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(routerNavigateToCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    public class RouterNavigateToCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    /**
     * With no arguments the varargs array is empty, and that empty array is recorded and forwarded
     * as it is.
     */
    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The whole array goes into one command, so the chain is delivered as a single call rather
        // than one per screen.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(routerNewRootChainCommand);
    }

    public class RouterNewRootChainCommand extends ViewCommand<BrinelixResultView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            // Stores the caller's array itself, so the views and any later replay receive that
            // same array object.
            this.screens = screens;
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    /**
     * routerExit is recorded and delivered once, like routerFinishFlow.
     */
    @Override
    public void routerExit() {
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if(hasNotView()) return;

        for(BrinelixResultView view : views) {
            view.routerExit();
        }

        // Discards the exit command after the views handled it, so reattaching does not trigger
        // another exit.
        viewCommands.afterApply(routerExitCommand);
    }

    /**
     * Like RouterFinishFlowCommand, it has no state and only forwards the exit call in apply.
     */
    public class RouterExitCommand extends ViewCommand<BrinelixResultView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BrinelixResultView mvpView) {
            mvpView.routerExit();
        }
    }
}
