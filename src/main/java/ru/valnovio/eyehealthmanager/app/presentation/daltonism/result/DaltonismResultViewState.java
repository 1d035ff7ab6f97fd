/*
 * Moxy view state that sits between a presenter and its attached DaltonismResultView instances.
 * Every interface call is wrapped in a command object, handed to the shared viewCommands queue,
 * then forwarded to each view in views. The strategy named in each command decides what stays
 * queued for views that attach later: populateData keeps only its latest call, while all twelve
 * router calls run once. When no view is attached, a method returns before afterApply, so the
 * command stays queued and Moxy replays it through the command's apply on the next attach.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;

public class DaltonismResultViewState extends MvpViewState<DaltonismResultView> implements DaltonismResultView
{
    @Override
    public void populateData(int errorsCount, DaltonismAnomalyType resultType)
    {
        // The command is built before the view check so the call is recorded even when no screen
        // is present to receive it.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(errorsCount, resultType);
        // AddToEndSingleStrategy removes any earlier populateData command before appending this
        // one. For example, calls with 3 and then 5 errors leave only the 5 in the queue.
        viewCommands.beforeApply(populateDataCommand);

        // Returning here skips afterApply, which leaves the command queued for replay when a view
        // attaches.
        if (hasNotView())
        {
            return;
        }

        // Every attached view gets the same arguments directly. The command's apply is not used on
        // this live path.
        for (DaltonismResultView view : views)
        {
            view.populateData(errorsCount, resultType);
        }

        // For this strategy afterApply leaves the command in place, so a view attaching later
        // still receives the newest data.
        viewCommands.afterApply(populateDataCommand);
    }

    @Override
    public void routerBackTo(NavigationScreen flow)
    {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(flow);
        // OneExecutionStateStrategy appends the command here and removes it again only in
        // afterApply, after the views have run it.
        viewCommands.beforeApply(routerBackToCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerBackTo(flow);
        }

        // Removing the command here is what makes navigation one-shot: a view that reattaches
        // later will not repeat this routerBackTo.
        viewCommands.afterApply(routerBackToCommand);
    }

    @Override
    public void routerExit()
    {
        // There is no argument to carry, but the command is still queued so that an exit requested
        // while no view is attached runs once a view appears.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerFinishFlow()
    {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow)
    {
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(routerForwardToCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(routerForwardToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen)
    {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(routerNavigateToCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens)
    {
        // The varargs array goes to the command as the same reference, not a copy. If the caller
        // later changes the array, a replay would see the changed contents. An empty array passes
        // through unchanged.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            // Each view receives the same array, passed back in as varargs.
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(routerNewRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow)
    {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen)
    {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        // Same pattern as routerBackTo: the command waits in the queue if no view is attached and
        // is dropped once afterApply runs.
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow)
    {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen)
    {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow)
    {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(routerStartFlowCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow)
    {
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(flow);
        // The parameter is named flow, matching the interface, and is forwarded unchanged to each
        // view and to the command for replay.
        viewCommands.beforeApply(routerStartSingleCommand);

        if (hasNotView())
        {
            return;
        }

        for (DaltonismResultView view : views)
        {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(routerStartSingleCommand);
    }

    /**
     * Replay record for populateData. Its final fields hold the exact arguments of the call so the
     * queue can reapply them to a view that attaches later.
     */
    public class PopulateDataCommand extends ViewCommand<DaltonismResultView>
    {
        public final int errorsCount;
        public final DaltonismAnomalyType resultType;

        public PopulateDataCommand(int errorsCount, DaltonismAnomalyType resultType)
        {
            // The first argument is the command's tag, and AddToEndSingleStrategy.class matches
            // the @AddToEndSingle on the interface method. The strategy class decides how the
            // queue treats this command when new ones arrive and after it is applied.
            super("populateData", AddToEndSingleStrategy.class);
            this.errorsCount = errorsCount;
            this.resultType = resultType;
        }

        /**
         * Runs only when Moxy replays the queue onto a view, not during the live forwarding in
         * populateData above.
         */
        @Override
        public void apply(DaltonismResultView view)
        {
            view.populateData(errorsCount, resultType);
        }
    }

    /**
     * Each router command type from here on has the same shape. A constructor names the call and
     * chooses OneExecutionStateStrategy, and apply passes the stored arguments to the matching
     * view method.
     */
    public class RouterBackToCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow)
        {
            // Under this strategy the command leaves the queue after its first delivery, so it is
            // never replayed twice.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerBackTo(flow);
        }
    }

    /**
     * Has no fields, because a replay only needs to know that the exit was requested.
     */
    public class RouterExitCommand extends ViewCommand<DaltonismResultView>
    {
        public RouterExitCommand()
        {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerExit();
        }
    }

    /**
     * Like RouterExitCommand, this carries no state; its class and tag alone identify the call in
     * the queue.
     */
    public class RouterFinishFlowCommand extends ViewCommand<DaltonismResultView>
    {
        public RouterFinishFlowCommand()
        {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow)
        {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerForwardTo(flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen)
        {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerNavigateTo(screen);
        }
    }

    /**
     * Holds the array reference given to routerNewRootChain. apply hands that same array back, so
     * a replay sees whatever the array holds at that moment.
     */
    public class RouterNewRootChainCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens)
        {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerNewRootChain(screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow)
        {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerNewRootFlow(flow);
        }
    }

    /**
     * Stores the single screen so a queued new-root request can still be delivered after a view
     * attaches.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen)
        {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerNewRootScreen(screen);
        }
    }

    /**
     * The replace commands differ only in tag and target method: one calls routerReplaceFlow, the
     * other routerReplaceScreen.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow)
        {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerReplaceFlow(flow);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen)
        {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerReplaceScreen(screen);
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow)
        {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerStartFlow(flow);
        }
    }

    /**
     * Keeps its argument under the name flow, matching routerStartSingle. Like every router
     * command, it is removed once applied, so one call starts navigation only once, even across
     * reattachment.
     */
    public class RouterStartSingleCommand extends ViewCommand<DaltonismResultView>
    {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow)
        {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismResultView view)
        {
            view.routerStartSingle(flow);
        }
    }
}
