/*
 * Moxy view state that stands between the presenter and any attached ResultView instances,
 * recording each call as a command object before forwarding it. Every override follows the same
 * order: build the command, pass it to viewCommands.beforeApply, stop if no view is attached, call
 * the method on every attached view, then pass it to afterApply. The command's strategy class
 * decides what beforeApply and afterApply do to the queue, which Moxy replays through each
 * command's apply when a view attaches. populateData uses AddToEndSingleStrategy so the latest
 * result survives; the router calls use OneExecutionStateStrategy so each navigation happens once.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult;

/**
 * views and viewCommands are inherited from MvpViewState; the overrides write to the queue and the
 * nested commands replay from it.
 */
public class ResultViewState extends MvpViewState<ResultView> implements ResultView {
    @Override
    public void populateData(AnalysisResult analysisResult) {
        // The command holds the same AnalysisResult reference that is forwarded below, so a later
        // replay shows that object as it is then, not a snapshot.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(analysisResult);
        // Queuing happens before the attach check, so a call made while no view is attached is not
        // lost but replayed on the next attach.
        viewCommands.beforeApply(populateDataCommand);

        // With no view attached the method returns before afterApply, which leaves the command's
        // queue entry in whatever state beforeApply gave it.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the direct call; the queued command is not used for views
        // already attached.
        for (ResultView view : views) {
            view.populateData(analysisResult);
        }

        // For AddToEndSingleStrategy afterApply leaves the entry queued, so the result is
        // reapplied to a view recreated later.
        viewCommands.afterApply(populateDataCommand);
    }

    @Override
    public void routerBackTo(NavigationScreen screen) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(screen);
        // Same sequence as populateData, but under OneExecutionStateStrategy afterApply drops the
        // command once the attached views have routed; if none was attached it stays queued and
        // routes the next view that attaches, then is dropped.
        viewCommands.beforeApply(routerBackToCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerBackTo(screen);
        }

        viewCommands.afterApply(routerBackToCommand);
    }

    @Override
    public void routerExit() {
        // Exit carries no argument, so its command has no field; the queue still tracks it like
        // the others.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen screen) {
        // Forward and the other single-screen router methods differ from routerBackTo only in tag
        // and in which view method is called.
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(screen);
        viewCommands.beforeApply(routerForwardToCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerForwardTo(screen);
        }

        viewCommands.afterApply(routerForwardToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(routerNavigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array itself is stored, not copied, so if a caller changes the array before
        // a deferred replay, the replay routes to the changed screens.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(routerNewRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen screen) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen screen) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen screen) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(routerStartFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen screen) {
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(routerStartSingleCommand);

        if (hasNotView()) {
            return;
        }

        for (ResultView view : views) {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(routerStartSingleCommand);
    }

    /**
     * Nested commands are inner classes of this view state; each keeps the arguments of one call
     * in public final fields and, in apply, repeats that call on the view Moxy hands it during
     * replay.
     */
    public class PopulateDataCommand extends ViewCommand<ResultView> {
        public final AnalysisResult analysisResult;

        public PopulateDataCommand(AnalysisResult analysisResult) {
            // The first constructor argument is the command's tag, the method name; the second is
            // the strategy class matching @AddToEndSingle on ResultView.populateData.
            super("populateData", AddToEndSingleStrategy.class);
            this.analysisResult = analysisResult;
        }

        @Override
        public void apply(ResultView view) {
            // Replay path: Moxy calls apply with the attaching view, which then receives the
            // stored result exactly as a live call would.
            view.populateData(analysisResult);
        }
    }

    public class RouterBackToCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            // OneExecutionStateStrategy here, matching @OneExecution on routerBackTo; the screen
            // argument is kept in the field named flow.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerBackTo(flow);
        }
    }

    /**
     * Exit and finish-flow commands take no constructor arguments; apply just repeats the
     * argumentless call.
     */
    public class RouterExitCommand extends ViewCommand<ResultView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResultView view) {
            view.routerExit();
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<ResultView> {
        public RouterFinishFlowCommand() {
            // Tags here are method names, one per command class, so no two commands share a tag.
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResultView view) {
            view.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerForwardTo(flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<ResultView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ResultView view) {
            // apply forwards the stored screen unchanged, so a deferred navigation targets the
            // screen chosen at call time, not one computed on attach.
            view.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<ResultView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            // Keeps the caller's array reference; apply passes that same array back to
            // routerNewRootChain as its varargs.
            this.screens = screens;
        }

        @Override
        public void apply(ResultView view) {
            view.routerNewRootChain(screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<ResultView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ResultView view) {
            view.routerNewRootScreen(screen);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerReplaceFlow(flow);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<ResultView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ResultView view) {
            view.routerReplaceScreen(screen);
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerStartFlow(flow);
        }
    }

    /**
     * Like the other router commands, it is removed from the queue after its first apply, so a
     * recreated view does not start the screen again.
     */
    public class RouterStartSingleCommand extends ViewCommand<ResultView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ResultView view) {
            view.routerStartSingle(flow);
        }
    }
}
