/*
 * Records every call made on NearFarResultView and forwards it, so that a screen attaching later
 * still gets it. Each interface method wraps its arguments in a matching ViewCommand subclass and
 * passes it to viewCommands.beforeApply. When at least one view is attached, it then calls the
 * same method on each view in views and ends with viewCommands.afterApply. The strategy class
 * given to each command's constructor decides what stays in the queue: populateData uses
 * AddToEndSingleStrategy, and all twelve router methods use OneExecutionStateStrategy. When a view
 * attaches, the queued commands are replayed through each command's apply, which calls the same
 * view method with the stored values.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.result;

import navigation.NavigationScreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType;

/**
 * MvpViewState supplies views, viewCommands and hasNotView, which every method here relies on. The
 * class must implement each NearFarResultView method, because the presenter calls this object
 * rather than the screen itself.
 */
public class NearFarResultViewState extends MvpViewState<NearFarResultView> implements NearFarResultView
{
    @Override
    public void populateData(NearFarAnswerType leftEyeAnswerType, NearFarAnswerType rightEyeAnswerType)
    {
        NearFarResultViewState.PopulateDataCommand populateDataCommand = new NearFarResultViewState.PopulateDataCommand(leftEyeAnswerType, rightEyeAnswerType);
        // beforeApply runs before the view check, so the command enters the queue even with no
        // screen attached. Under AddToEndSingleStrategy an earlier queued populateData is dropped
        // first: two calls made while detached leave only the second pair of answers to replay.
        viewCommands.beforeApply(populateDataCommand);

        // With no view attached the method stops here and skips afterApply. The command stays
        // queued until a view attaches and it is replayed through apply.
        if(hasNotView())
        {
            return;
        }

        // Attached views get the call directly with the original arguments, not through the
        // command's apply.
        for(NearFarResultView view : views)
        {
            view.populateData(leftEyeAnswerType, rightEyeAnswerType);
        }

        // afterApply lets the strategy update the queue after the views have run the command;
        // AddToEndSingleStrategy leaves it queued for a later reattachment.
        viewCommands.afterApply(populateDataCommand);
    }

    /**
     * A non-static inner class, so each instance also holds a reference to this view state. Its
     * two fields keep both answers for replay.
     */
    public class PopulateDataCommand extends ViewCommand<NearFarResultView>
    {
        public final NearFarAnswerType answerLeftEye;
        public final NearFarAnswerType answerRightEye;

        public PopulateDataCommand(NearFarAnswerType answerLeftEye, NearFarAnswerType answerRightEye)
        {
            // The tag string matches the interface method name, and the strategy class decides
            // whether the command stays queued after it has run.
            super("populateData", AddToEndSingleStrategy.class);

            this.answerLeftEye = answerLeftEye;
            this.answerRightEye = answerRightEye;
        }

        /**
         * Replays the stored answers on a view that attached after populateData was called, with
         * the same effect as the direct call in the loop above.
         */
        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.populateData(answerLeftEye, answerRightEye);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen)
    {
        // A null screen is stored and forwarded as is, because nothing here checks it.
        NearFarResultViewState.NavigateToCommand navigateToCommand = new NearFarResultViewState.NavigateToCommand(screen);
        // This follows the same order as populateData, but OneExecutionStateStrategy keeps the
        // command only until a view has run it. With no view attached it waits in the queue, and
        // afterApply removes it once delivered, so a navigation is not repeated when the screen is
        // recreated.
        viewCommands.beforeApply(navigateToCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    public class NavigateToCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen)
        {
            // Passing OneExecutionStateStrategy here and in each router command below is what
            // makes a navigation run only once. AddToEndSingleStrategy would instead replay the
            // move on every reattach.
            super("routerNavigateTo", OneExecutionStateStrategy.class);

            this.screen = screen;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen)
    {
        NearFarResultViewState.NewRootScreenCommand newRootScreenCommand = new NearFarResultViewState.NewRootScreenCommand(screen);
        viewCommands.beforeApply(newRootScreenCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(newRootScreenCommand);
    }

    public class NewRootScreenCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen)
        {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);

            this.screen = screen;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens)
    {
        // The caller's varargs array goes into the command unchanged. A call with no arguments
        // creates a zero-length array, which is queued and forwarded like any other.
        NearFarResultViewState.NewRootChainCommand newRootChainCommand = new NearFarResultViewState.NewRootChainCommand(screens);
        viewCommands.beforeApply(newRootChainCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(newRootChainCommand);
    }

    public class NewRootChainCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen[] screens;

        public NewRootChainCommand(NavigationScreen[] screens)
        {
            super("routerNewRootChain", OneExecutionStateStrategy.class);

            // Keeps a reference to the caller's array, not a copy, so a later view receives
            // whatever that array holds at replay time.
            this.screens = screens;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            // The stored array is passed back as the varargs parameter, so each view gets the same
            // screens in the same order as in the original call.
            nearFarResultView.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen)
    {
        NearFarResultViewState.ReplaceScreenCommand replaceScreenCommand = new NearFarResultViewState.ReplaceScreenCommand(screen);
        viewCommands.beforeApply(replaceScreenCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(replaceScreenCommand);
    }

    public class ReplaceScreenCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen)
        {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);

            this.screen = screen;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerExit()
    {
        // ExitCommand carries no data. Like the other router commands, it is queued when no view
        // is attached and removed after it has run.
        NearFarResultViewState.ExitCommand exitCommand = new NearFarResultViewState.ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    /**
     * Has no fields. Two exit calls made while detached remain two queued entries, because
     * OneExecutionStateStrategy does not merge commands.
     */
    public class ExitCommand extends ViewCommand<NearFarResultView>
    {
        public ExitCommand()
        {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerExit();
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow)
    {
        // startFlow and the router methods after it keep the same order: record, check for views,
        // forward, release. Only the command built and the view method called differ.
        NearFarResultViewState.StartFlowCommand startFlowCommand = new NearFarResultViewState.StartFlowCommand(flow);
        viewCommands.beforeApply(startFlowCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    /**
     * Keeps the NavigationScreen given to routerStartFlow until a view runs the command.
     */
    public class StartFlowCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow)
        {
            super("routerStartFlow", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerStartFlow(flow);
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow)
    {
        NearFarResultViewState.NewRootFlowCommand newRootFlowCommand = new NearFarResultViewState.NewRootFlowCommand(flow);
        viewCommands.beforeApply(newRootFlowCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    /**
     * Holds the screen for routerNewRootFlow until a view attaches and runs it.
     */
    public class NewRootFlowCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow)
        {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow)
    {
        NearFarResultViewState.ReplaceFlowCommand replaceFlowCommand = new NearFarResultViewState.ReplaceFlowCommand(flow);
        viewCommands.beforeApply(replaceFlowCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    /**
     * Holds the screen for routerReplaceFlow; apply passes it to the view unchanged.
     */
    public class ReplaceFlowCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow)
        {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerFinishFlow()
    {
        // The command carries no value; what finishing does is left to the view method.
        NearFarResultViewState.FinishFlowCommand finishFlowCommand = new NearFarResultViewState.FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(finishFlowCommand);
    }

    /**
     * Like ExitCommand, it has no fields, so only its tag and strategy tell it apart when queued.
     */
    public class FinishFlowCommand extends ViewCommand<NearFarResultView>
    {
        public FinishFlowCommand()
        {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerFinishFlow();
        }
    }

    @Override
    public void routerBackTo(NavigationScreen flow)
    {
        // The parameter is named flow but is passed unchanged to routerBackTo; a view attaching
        // later receives the same NavigationScreen reference.
        NearFarResultViewState.BackToCommand backToCommand = new NearFarResultViewState.BackToCommand(flow);
        viewCommands.beforeApply(backToCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(backToCommand);
    }

    public class BackToCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public BackToCommand(NavigationScreen flow)
        {
            super("routerBackTo", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerBackTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow)
    {
        // If routerForwardTo is called twice before any view attaches, both commands stay queued
        // and are replayed in call order.
        NearFarResultViewState.ForwardToCommand forwardToCommand = new NearFarResultViewState.ForwardToCommand(flow);
        viewCommands.beforeApply(forwardToCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(forwardToCommand);
    }

    public class ForwardToCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow)
        {
            super("routerForwardTo", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            nearFarResultView.routerForwardTo(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow)
    {
        // The last router method follows the same order. If beforeApply were moved after the view
        // check, a call made while detached would be lost.
        NearFarResultViewState.StartSingleCommand startSingleCommand = new NearFarResultViewState.StartSingleCommand(flow);
        viewCommands.beforeApply(startSingleCommand);

        if(hasNotView())
        {
            return;
        }

        for(NearFarResultView view : views)
        {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(startSingleCommand);
    }

    public class StartSingleCommand extends ViewCommand<NearFarResultView>
    {
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow)
        {
            super("routerStartSingle", OneExecutionStateStrategy.class);

            this.flow = flow;
        }

        @Override
        public void apply(NearFarResultView nearFarResultView)
        {
            // Runs routerStartSingle with the stored screen on a view that attached after the
            // original call; once it has run, the command leaves the queue.
            nearFarResultView.routerStartSingle(flow);
        }
    }
}
