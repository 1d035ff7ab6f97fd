/*
 * Stands between the journal presenter and its attached views, and turns every JournalView call
 * into a command object. Each method first records its command in viewCommands with beforeApply.
 * Then, if any view is attached, it calls the same method on every attached view and finishes with
 * afterApply. With no view attached the command stays recorded, and a view that attaches later
 * gets it replayed through the command's apply. The strategy class passed to each command's
 * constructor decides what is kept: state commands keep only their latest call per tag, and router
 * commands are removed once applied.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main.journal;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter;
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult;

/**
 * The views collection and the viewCommands queue come from MvpViewState. Every override below
 * uses the same order: record, check for views, dispatch, confirm. A new JournalView method needs
 * these four steps and its own command class.
 */
public class JournalViewState extends MvpViewState<JournalView> implements JournalView
{
    @Override
    public void populateData(List<? extends TestResult> data, TestResultFilter filter)
    {
        // The command captures the arguments before any view is touched, so a view that attaches
        // after this call can be given exactly the same values.
        PopulateDataCommand command = new PopulateDataCommand(data, filter);
        // beforeApply must run before the hasNotView check. Under add-to-end-single it drops any
        // earlier populateData command and appends this one, and that single entry is what a later
        // attach replays.
        viewCommands.beforeApply(command);

        // With no attached view the method returns right after recording and skips afterApply. The
        // command waits in viewCommands until a view attaches.
        if(hasNotView())
        {
            return;
        }
        // Attached views get the call directly, not through apply, but with the same data and
        // filter the command holds.
        for(JournalView view : views)
        {
            view.populateData(data, filter);
        }

        // Under add-to-end-single the command stays queued after this, and it remains the state
        // replayed to any future view.
        viewCommands.afterApply(command);
    }
    /**
     * Holds one populateData call for replay. Its apply repeats that call on a given view, which
     * is how restored or newly attached views catch up.
     */
    public class PopulateDataCommand extends ViewCommand<JournalView>
    {
        /**
         * Only the reference is stored; the constructor does not copy the list. If the caller
         * later changes the list, a replay passes that same changed list.
         */
        public final List<? extends TestResult> data;
        public final TestResultFilter filter;

        public PopulateDataCommand(List<? extends TestResult> data, TestResultFilter filter)
        {
            // The tag is the method name. Add-to-end-single matches commands by tag, so a new
            // populateData replaces the queued one but leaves the showFilter, showProgress and
            // showErrorView entries alone.
            super("populateData", AddToEndSingleStrategy.class);
            this.data = data;
            this.filter = filter;
        }

        @Override
        public void apply(JournalView view)
        {
            view.populateData(data, filter);
        }
    }

    @Override
    public void showFilter(boolean show, TestResultFilter filter)
    {
        // As with populateData, only the latest showFilter survives in the queue. For example,
        // show=true followed by show=false leaves just the hide call, so a reattached view starts
        // with the filter closed.
        ShowFilterCommand command = new ShowFilterCommand(show, filter);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.showFilter(show, filter);
        }

        viewCommands.afterApply(command);
    }
    public class ShowFilterCommand extends ViewCommand<JournalView>
    {
        public final boolean show;
        /**
         * The same filter object the presenter passed, held by reference like the list in
         * PopulateDataCommand.
         */
        public final TestResultFilter filter;

        public ShowFilterCommand(boolean show, TestResultFilter filter)
        {
            super("showFilter", AddToEndSingleStrategy.class);
            this.show = show;
            this.filter = filter;
        }

        @Override
        public void apply(JournalView view)
        {
            view.showFilter(show, filter);
        }
    }

    /**
     * Navigation commands follow the same four steps. The difference is that their one-execution
     * strategy removes the command in afterApply once the attached views have handled it.
     */
    @Override
    public void routerBackTo(NavigationScreen flow)
    {
        RouterBackToCommand command = new RouterBackToCommand(flow);
        viewCommands.beforeApply(command);

        // Without a view, the back navigation stays queued and runs when a view attaches. It is
        // then removed, so later attaches do not repeat it.
        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(command);
    }
    public class RouterBackToCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow)
        {
            // One-execution strategy: the command is kept only until it has been applied once,
            // unlike the state commands that stay as replayable state.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerBackTo(flow);
        }
    }

    @Override
    public void routerExit()
    {
        // There are no arguments to capture. The command object is still needed, so that an exit
        // requested while no view is attached is delivered on the next attach.
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }
    public class RouterExitCommand extends ViewCommand<JournalView>
    {
        public RouterExitCommand()
        {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerExit();
        }
    }

    @Override
    public void routerFinishFlow()
    {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerFinishFlow();
        }

        // Removing the finish-flow command here means a screen recreated afterwards does not
        // finish its flow a second time.
        viewCommands.afterApply(command);
    }
    public class RouterFinishFlowCommand extends ViewCommand<JournalView>
    {
        public RouterFinishFlowCommand()
        {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerFinishFlow();
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow)
    {
        RouterForwardToCommand command = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(command);
    }
    public class RouterForwardToCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow)
        {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerForwardTo(flow);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen)
    {
        // Two navigate calls made while no view is attached are both queued and run in order on
        // attach. One-execution does not replace earlier commands that share a tag.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }
    public class RouterNavigateToCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen)
        {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens)
    {
        // The varargs arrive as one array and are captured as that array. A call with no screens
        // still creates and dispatches a command holding zero screens.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            // Each view receives the whole array as its varargs argument, so the screen order is
            // kept.
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }
    public class RouterNewRootChainCommand extends ViewCommand<JournalView>
    {
        /**
         * Holds the caller's array itself. Changes made to it before a replay are visible to the
         * replayed call.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens)
        {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerNewRootChain(screens);
        }
    }

    /**
     * The new-root, replace and start variants differ only in which router method each view is
     * given. Their recording, dispatch and removal are identical to routerBackTo.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen flow)
    {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(command);
    }
    public class RouterNewRootFlowCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow)
        {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen)
    {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerNewRootScreen(screen);
        }

        // Once the attached views have switched root, the command is gone, so a later attach does
        // not reset the stack again.
        viewCommands.afterApply(command);
    }
    public class RouterNewRootScreenCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen)
        {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow)
    {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerReplaceFlow(flow);
        }

        // Confirms the replace to the queue. Without afterApply a recreated view would replace its
        // flow once more.
        viewCommands.afterApply(command);
    }
    public class RouterReplaceFlowCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow)
        {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen)
    {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerReplaceScreen(screen);
        }

        // Skipped when no view is attached, which leaves the command queued for the next attach.
        viewCommands.afterApply(command);
    }
    public class RouterReplaceScreenCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen)
        {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow)
    {
        RouterStartFlowCommand command = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(command);
    }
    public class RouterStartFlowCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow)
        {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerStartFlow(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow)
    {
        RouterStartSingleCommand command = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(command);
    }
    /**
     * Carries the screen in a field named flow, matching the interface parameter, and replays
     * routerStartSingle with it.
     */
    public class RouterStartSingleCommand extends ViewCommand<JournalView>
    {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow)
        {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalView view)
        {
            view.routerStartSingle(flow);
        }
    }

    /**
     * Error state uses add-to-end-single, like the list, so only the latest show and message pair
     * is replayed. A show=false after an error means a new view is given the hide call.
     */
    @Override
    public void showErrorView(boolean show, String message)
    {
        ShowErrorViewCommand command = new ShowErrorViewCommand(show, message);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.showErrorView(show, message);
        }

        viewCommands.afterApply(command);
    }
    public class ShowErrorViewCommand extends ViewCommand<JournalView>
    {
        public final boolean show;
        /**
         * Forwarded unchanged; no check on the message is made here.
         */
        public final String message;

        public ShowErrorViewCommand(boolean show, String message)
        {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(JournalView view)
        {
            view.showErrorView(show, message);
        }
    }

    /**
     * The three flags travel in one command, so a replay restores them as a set. For example,
     * show=true, silent=true, force=false comes back exactly as called.
     */
    @Override
    public void showProgress(boolean show, boolean silent, boolean force)
    {
        ShowProgressCommand command = new ShowProgressCommand(show, silent, force);
        viewCommands.beforeApply(command);

        if(hasNotView())
        {
            return;
        }
        for(JournalView view : views)
        {
            view.showProgress(show, silent, force);
        }

        // Leaves the command queued, so a view attaching later still learns whether progress is
        // shown.
        viewCommands.afterApply(command);
    }
    public class ShowProgressCommand extends ViewCommand<JournalView>
    {
        public final boolean show;
        public final boolean silent;
        public final boolean force;

        public ShowProgressCommand(boolean show, boolean silent, boolean force)
        {
            // Same single-latest rule as the error view: a reattached view gets only the last
            // progress state, together with its silent and force flags.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.silent = silent;
            this.force = force;
        }

        @Override
        public void apply(JournalView view)
        {
            view.showProgress(show, silent, force);
        }
    }
}
