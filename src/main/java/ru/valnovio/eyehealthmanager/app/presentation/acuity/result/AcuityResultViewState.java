/*
 * Sits between a presenter and any attached AcuityResultView, recording each call as a command
 * object before passing it on. Every interface method builds a matching nested command and hands
 * it to the viewCommands queue through beforeApply. Then, if at least one view is attached, it
 * calls the same method on each view and reports the command with afterApply. The strategy class
 * named in each command's constructor decides what the queue keeps: populateData and setProgress
 * keep only their latest call for views that attach later, while each router command is dropped
 * once applied. Nested commands hold the call's arguments so apply can replay it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult;

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view; the
 * views and viewCommands fields come from MvpViewState.
 */
public class AcuityResultViewState extends MvpViewState<AcuityResultView> implements AcuityResultView {
    
    @Override
    public void populateData(AcuityTestResult testResult, AnalysisResult analysisResult, boolean applyDynamicCorrections) {
        AcuityResultViewState.PopulateDataCommand command = new AcuityResultViewState.PopulateDataCommand(testResult, analysisResult, applyDynamicCorrections);
        // beforeApply runs whether or not a view is attached, so with no view the command is only
        // queued and reaches the next view that attaches by replay through apply.
        viewCommands.beforeApply(command);
        
        // hasNotView is true when no view is attached; in that case afterApply is skipped and the
        // command stays queued as its strategy left it.
        if (!hasNotView()) {
            // Every attached view gets the same arguments directly, not through the command's
            // apply.
            for (AcuityResultView v : views) {
                v.populateData(testResult, analysisResult, applyDynamicCorrections);
            }
            // afterApply lets the strategy react to a finished delivery; for populateData's
            // strategy the command stays queued, so views attaching later still get the data.
            viewCommands.afterApply(command);
        }
    }
    
    /**
     * Snapshot of one populateData call; apply replays it, with the same three arguments, on a
     * view that attaches after the call.
     */
    public class PopulateDataCommand extends ViewCommand<AcuityResultView> {
        
        public final AcuityTestResult testResult;
        
        public final AnalysisResult analysisResult;
        
        public final boolean applyDynamicCorrections;
        
        public PopulateDataCommand(AcuityTestResult testResult, AnalysisResult analysisResult, boolean applyDynamicCorrections) {
            // The tag names the view method, and AddToEndSingleStrategy removes any earlier queued
            // command of this class and puts this one at the end, so only the newest result is
            // replayed.
            super("populateData", AddToEndSingleStrategy.class);
            
            this.testResult = testResult;
            this.analysisResult = analysisResult;
            this.applyDynamicCorrections = applyDynamicCorrections;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.populateData(testResult, analysisResult, applyDynamicCorrections);
        }
    }
    
    /**
     * Same flow as populateData, so a view that attaches later sees only the last requested
     * progress state; for example setProgress(true, false) followed by setProgress(false, true)
     * leaves only the second call queued.
     */
    @Override
    public void setProgress(boolean show, boolean immediately) {
        AcuityResultViewState.SetProgressCommand command = new AcuityResultViewState.SetProgressCommand(show, immediately);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.setProgress(show, immediately);
            }
            viewCommands.afterApply(command);
        }
    }
    
    /**
     * Holds the two flags of one setProgress call for replay.
     */
    public class SetProgressCommand extends ViewCommand<AcuityResultView> {
        
        public final boolean show;
        
        public final boolean immediately;
        
        public SetProgressCommand(boolean show, boolean immediately) {
            // AddToEndSingleStrategy again, so at most one setProgress command is queued at any
            // time.
            super("setProgress", AddToEndSingleStrategy.class);
            
            this.show = show;
            this.immediately = immediately;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.setProgress(show, immediately);
        }
    }
    
    /**
     * Each router method below follows the populateData pattern, but its command uses
     * OneExecutionStateStrategy, so navigation made with no view attached is delivered once to the
     * next attached view and is not repeated after that.
     */
    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        AcuityResultViewState.RouterNavigateToCommand command = new AcuityResultViewState.RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerNavigateTo(screen);
            }
            // With a view attached, afterApply drops this command from the queue, so a view
            // attaching later does not navigate again.
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterNavigateToCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen screen;
        
        public RouterNavigateToCommand(NavigationScreen screen) {
            // OneExecutionStateStrategy keeps the command only until it has been applied once,
            // unlike the two AddToEndSingle commands above.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            
            this.screen = screen;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }
    
    /**
     * Forwards routerNewRootScreen the same way as routerNavigateTo; only the command class and
     * the view method differ.
     */
    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        AcuityResultViewState.RouterNewRootScreenCommand command = new AcuityResultViewState.RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerNewRootScreen(screen);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterNewRootScreenCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen screen;
        
        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            
            this.screen = screen;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }
    
    /**
     * The varargs arrive as one array, and that array is passed on to each view and stored in the
     * command.
     */
    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        AcuityResultViewState.RouterNewRootChainCommand command = new AcuityResultViewState.RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerNewRootChain(screens);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterNewRootChainCommand extends ViewCommand<AcuityResultView> {
        
        /**
         * Keeps the array the caller passed, not a copy, so changes made to it before a delayed
         * replay are seen by the view.
         */
        public final NavigationScreen[] screens;
        
        /**
         * Takes an array rather than varargs; apply passes it back to the view's varargs method
         * unchanged, including when it is empty.
         */
        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            
            this.screens = screens;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }
    
    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        AcuityResultViewState.RouterReplaceScreenCommand command = new AcuityResultViewState.RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerReplaceScreen(screen);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterReplaceScreenCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen screen;
        
        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            
            this.screen = screen;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }
    
    /**
     * Exit takes no argument, so its command carries no fields; several exits made with no view
     * attached are each queued and each replayed once.
     */
    @Override
    public void routerExit() {
        AcuityResultViewState.RouterExitCommand command = new AcuityResultViewState.RouterExitCommand();
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerExit();
            }
            viewCommands.afterApply(command);
        }
    }
    
    /**
     * Argument-free command whose tag routerExit and strategy are all it holds.
     */
    public class RouterExitCommand extends ViewCommand<AcuityResultView> {
        
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerExit();
        }
    }
    
    /**
     * Flow navigation methods take a NavigationScreen named flow and are queued and delivered in
     * the same way as the screen methods.
     */
    @Override
    public void routerStartFlow(NavigationScreen flow) {
        AcuityResultViewState.RouterStartFlowCommand command = new AcuityResultViewState.RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerStartFlow(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    /**
     * Records the flow passed to routerStartFlow for a single replay.
     */
    public class RouterStartFlowCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }
    
    /**
     * Same one-time delivery as routerStartFlow, through RouterNewRootFlowCommand.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        AcuityResultViewState.RouterNewRootFlowCommand command = new AcuityResultViewState.RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerNewRootFlow(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterNewRootFlowCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }
    
    /**
     * Same one-time delivery, through RouterReplaceFlowCommand.
     */
    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        AcuityResultViewState.RouterReplaceFlowCommand command = new AcuityResultViewState.RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerReplaceFlow(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterReplaceFlowCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }
    
    /**
     * Like routerExit, takes no argument and is queued once per call.
     */
    @Override
    public void routerFinishFlow() {
        AcuityResultViewState.RouterFinishFlowCommand command = new AcuityResultViewState.RouterFinishFlowCommand();
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerFinishFlow();
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterFinishFlowCommand extends ViewCommand<AcuityResultView> {
        
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerFinishFlow();
        }
    }
    
    /**
     * Though it takes a NavigationScreen named flow, its handling matches routerNavigateTo.
     */
    @Override
    public void routerBackTo(NavigationScreen flow) {
        AcuityResultViewState.RouterBackToCommand command = new AcuityResultViewState.RouterBackToCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerBackTo(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterBackToCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }
    
    /**
     * Same one-time queueing as routerBackTo, through RouterForwardToCommand.
     */
    @Override
    public void routerForwardTo(NavigationScreen flow) {
        AcuityResultViewState.RouterForwardToCommand command = new AcuityResultViewState.RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerForwardTo(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterForwardToCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }
    
    /**
     * Same one-time delivery, so a routerStartSingle issued while no view is attached runs once on
     * the next view to attach.
     */
    @Override
    public void routerStartSingle(NavigationScreen flow) {
        AcuityResultViewState.RouterStartSingleCommand command = new AcuityResultViewState.RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);
        
        if (!hasNotView()) {
            for (AcuityResultView v : views) {
                v.routerStartSingle(flow);
            }
            viewCommands.afterApply(command);
        }
    }
    
    public class RouterStartSingleCommand extends ViewCommand<AcuityResultView> {
        
        public final NavigationScreen flow;
        
        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            
            this.flow = flow;
        }
        
        /**
         * Replays the stored flow on a view that attached after the call, and afterApply then
         * removes the command.
         */
        @Override
        public void apply(AcuityResultView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }
}
