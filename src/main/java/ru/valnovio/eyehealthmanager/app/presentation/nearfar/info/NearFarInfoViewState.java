/*
 * Queues and forwards navigation requests for the near/far info screen. Each NearFarInfoView
 * method wraps its arguments in a command object, hands it to the inherited viewCommands queue,
 * then calls the same method on every attached view. All commands use OneExecutionStateStrategy.
 * Under Moxy's rules for that strategy, a command stays queued only until it has been applied
 * once. A request made while no view is attached is therefore kept and later replayed through the
 * command's apply method.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * Every override below follows the same fixed order: build the command, call beforeApply, return
 * early if there is no view, call the view in a loop, then call afterApply. A new method added to
 * NearFarInfoView needs a matching override and command class following that same shape.
 */
public class NearFarInfoViewState extends MvpViewState<NearFarInfoView> implements NearFarInfoView {
    @Override
    public void routerBackTo(NavigationScreen flow) {
        // The command captures the argument now, so a replay after a view reattaches uses the same
        // flow that was passed here.
        BackToCommand backToCommand = new BackToCommand(flow);
        // beforeApply must come before the view check because it is what stores the command.
        // Moving it below the early return would silently lose requests made while the screen is
        // detached.
        viewCommands.beforeApply(backToCommand);

        // With no view attached, returning here skips afterApply. The command is left in the
        // queue, so the base class can replay it to the next view that attaches.
        if(hasNotView())
            return;

        // views is the inherited set of attached views. Each view is called directly here rather
        // than through the command's apply.
        for(NearFarInfoView view : views) {
            view.routerBackTo(flow);
        }

        // afterApply lets the one-execution strategy drop the command once it has been delivered.
        // A view attaching later then does not repeat a navigation that already ran.
        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        // ExitCommand takes no argument, so the replayed call depends only on the command's type.
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        ForwardToCommand forwardToCommand = new ForwardToCommand(flow);
        viewCommands.beforeApply(forwardToCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(forwardToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        viewCommands.beforeApply(navigateToCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array is stored as it is, not copied. A caller that passes an explicit array
        // therefore shares that array with the queued command until it is replayed.
        NewRootChainCommand newRootChainCommand = new NewRootChainCommand(screens);
        viewCommands.beforeApply(newRootChainCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(newRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(flow);
        viewCommands.beforeApply(newRootFlowCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        viewCommands.beforeApply(newRootScreenCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(flow);
        viewCommands.beforeApply(replaceFlowCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        ReplaceScreenCommand replaceScreenCommand = new ReplaceScreenCommand(screen);
        viewCommands.beforeApply(replaceScreenCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(replaceScreenCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(flow);
        viewCommands.beforeApply(startFlowCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        StartSingleCommand startSingleCommand = new StartSingleCommand(flow);
        viewCommands.beforeApply(startSingleCommand);

        if(hasNotView())
            return;

        for(NearFarInfoView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(startSingleCommand);
    }

    /**
     * Each nested command holds exactly the arguments of one view method and repeats that call in
     * apply. The first super argument is the command's tag, written as the method name it replays.
     * The second selects the strategy that decides how long the command stays in the queue.
     */
    public class NavigateToCommand extends ViewCommand<NearFarInfoView> {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<NearFarInfoView> {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    public class NewRootChainCommand extends ViewCommand<NearFarInfoView> {
        /**
         * Holds the same array reference that routerNewRootChain received, so apply passes the
         * same screens in the same order.
         */
        public final NavigationScreen[] screens;

        public NewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<NearFarInfoView> {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    public class ExitCommand extends ViewCommand<NearFarInfoView> {
        /**
         * No fields are needed because routerExit takes no arguments. Only the tag and the
         * strategy are set.
         */
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerExit();
        }
    }

    public class StartFlowCommand extends ViewCommand<NearFarInfoView> {
        /**
         * The screen to start, fixed at construction time so that a delayed replay still targets
         * it.
         */
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<NearFarInfoView> {
        /**
         * Holds the flow that becomes the new root when routerNewRootFlow is replayed.
         */
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    public class ReplaceFlowCommand extends ViewCommand<NearFarInfoView> {
        /**
         * Holds the flow passed to routerReplaceFlow, so a replay replaces with the same flow.
         */
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    public class FinishFlowCommand extends ViewCommand<NearFarInfoView> {
        /**
         * Like ExitCommand, this carries no state and only fixes the tag and the one-execution
         * strategy.
         */
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class BackToCommand extends ViewCommand<NearFarInfoView> {
        /**
         * The flow passed to routerBackTo, kept so a replay returns to the same target.
         */
        public final NavigationScreen flow;

        public BackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    public class ForwardToCommand extends ViewCommand<NearFarInfoView> {
        /**
         * Holds the flow given to routerForwardTo for use in apply.
         */
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    public class StartSingleCommand extends ViewCommand<NearFarInfoView> {
        /**
         * The flow passed to routerStartSingle. apply hands it back unchanged when the queue
         * replays this command to an attached view.
         */
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(NearFarInfoView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }
}
