/*
 * Records each ContrastResultView call as a command object, applies it to every attached view, and
 * keeps or drops it according to its strategy so views that attach later catch up. Every override
 * follows the same order: build the command, pass it to viewCommands.beforeApply, stop if no view
 * is attached, call each view directly, then call afterApply. PopulateDataCommand uses
 * AddToEndSingleStrategy, so only the latest data stays in the queue. Each router command uses
 * OneExecutionStateStrategy, so it stays queued only until a view has run it once. The nested
 * command classes hold the call arguments and replay them through apply.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.result;

import navigation.NavigationScreen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ContrastResultViewState extends MvpViewState<ContrastResultView> implements ContrastResultView
{
    @Override
    public void populateData(int recognizedDelta, int messageResId)
    {
        PopulateDataCommand command = new PopulateDataCommand(recognizedDelta, messageResId);
        // beforeApply must run before the no-view check so the command is still queued when no
        // view is attached. For example, populateData(3, id1) then populateData(5, id2) while
        // detached leaves only the second, and a view attaching later receives (5, id2).
        viewCommands.beforeApply(command);

        // With no attached view the method returns here and skips both the direct calls and
        // afterApply. The queued command is then applied when a view attaches.
        if(hasNotView()) return;

        // Each attached view gets the call directly rather than through the command's apply. With
        // two views attached, both get the same arguments.
        for(ContrastResultView view : views)
        {
            view.populateData(recognizedDelta, messageResId);
        }

        // afterApply lets the strategy trim the queue once the views have run the command. For
        // this AddToEndSingle command the entry stays for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(NavigationScreen screen)
    {
        RouterBackToCommand command = new RouterBackToCommand(screen);
        viewCommands.beforeApply(command);

        // For a one-execution command this early return leaves it queued, so a navigation
        // requested while no view is attached runs once, on the next attach.
        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerBackTo(screen);
        }

        // Here afterApply removes the router command from the queue, so a view attaching later
        // does not navigate a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit()
    {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow()
    {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerForwardTo(NavigationScreen screen)
    {
        RouterForwardToCommand command = new RouterForwardToCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerForwardTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen)
    {
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens)
    {
        // The varargs array is stored in the command as it is received. A call with no screens
        // queues a command holding a zero-length array, and the view receives that empty array.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen screen)
    {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen)
    {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen screen)
    {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen)
    {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(NavigationScreen screen)
    {
        RouterStartFlowCommand command = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(NavigationScreen screen)
    {
        RouterStartSingleCommand command = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(ContrastResultView view : views)
        {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * An inner, non-static class, so each instance belongs to this view state. It stores the
     * arguments so the queue can re-run populateData on views attached later.
     */
    public class PopulateDataCommand extends ViewCommand<ContrastResultView>
    {
        public final int recognizedDelta;
        public final int messageResId;

        public PopulateDataCommand(int recognizedDelta, int messageResId)
        {
            // The first argument is the command's tag, naming the view method. The strategy class
            // decides whether the queued command replaces older ones or is removed after running.
            super("populateData", AddToEndSingleStrategy.class);
            this.recognizedDelta = recognizedDelta;
            this.messageResId = messageResId;
        }

        /**
         * Called when the queue replays the command to a view, for example on attach. It repeats
         * the original call with the stored values.
         */
        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.populateData(recognizedDelta, messageResId);
        }
    }

    public class RouterBackToCommand extends ViewCommand<ContrastResultView>
    {
        /**
         * Holds the screen given to routerBackTo. The field name differs from the interface
         * parameter but carries the same value.
         */
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow)
        {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerBackTo(flow);
        }
    }

    /**
     * A no-argument command whose only content is its tag and strategy, so replay just calls
     * routerExit.
     */
    public class RouterExitCommand extends ViewCommand<ContrastResultView>
    {
        public RouterExitCommand()
        {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerExit();
        }
    }

    /**
     * Like RouterExitCommand it carries no data, and once a view has run it the command is dropped
     * from the queue.
     */
    public class RouterFinishFlowCommand extends ViewCommand<ContrastResultView>
    {
        public RouterFinishFlowCommand()
        {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow)
        {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerForwardTo(flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen)
        {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<ContrastResultView>
    {
        /**
         * Keeps the same array reference the caller passed, so changes made to that array before
         * replay are seen when the command is applied.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens)
        {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerNewRootChain(screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow)
        {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerNewRootFlow(flow);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen)
        {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerNewRootScreen(screen);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow)
        {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerReplaceFlow(flow);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen)
        {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerReplaceScreen(screen);
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<ContrastResultView>
    {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow)
        {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerStartFlow(flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand<ContrastResultView>
    {
        /**
         * Holds the screen given to routerStartSingle. Like the other router commands, it is
         * removed from the queue once the attached views have run it.
         */
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow)
        {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ContrastResultView mvpView)
        {
            mvpView.routerStartSingle(flow);
        }
    }
}
