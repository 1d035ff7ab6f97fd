/*
 * Records each answer-view call as a command object in Moxy's shared viewCommands queue, and the
 * strategy named in that command decides how long it stays there. The router commands use the
 * one-execution strategy and leave the queue once they have reached a view. The progress command
 * uses add-to-end-single and stays in the queue after delivery. When Moxy restores state to a view
 * that attaches, it calls each queued command's apply, which repeats the original view call with
 * the stored arguments.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer;

import java.util.Iterator;

import navigation.NavigationScreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Backs every BrinelixAnswerView call with a queued command, so a call made while no view is
 * attached is kept and replayed when one attaches. Each method does the same steps in the same
 * order: queue, return if no view, deliver to every view, then let the strategy react.
 */
public class BrinelixAnswerViewState extends MvpViewState<BrinelixAnswerView> implements BrinelixAnswerView {
    /**
     * Returns to the given flow, using the sequence that every method below shares.
     */
    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand rootCommand = new RouterBackToCommand(flow);
        // Queuing must come before the view check. If the two were swapped, a call made while no
        // view is attached would be lost instead of being kept for replay.
        this.viewCommands.beforeApply(rootCommand);
        // With no view attached, afterApply is skipped on purpose. The one-execution command then
        // stays queued until Moxy restores state to the next view.
        if(this.hasNotView()) {
            return;
        }

        // views holds every currently attached view, and each one gets the same call, so two
        // attached views would both navigate.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerBackTo(flow);
        }

        // This runs only after every view has been called. For the one-execution strategy it
        // removes the command, so a view that attaches later does not repeat this navigation.
        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * Example: routerExit is called with no view attached, so one RouterExitCommand is queued.
     * When a view attaches, it receives routerExit once and the command is then removed.
     */
    @Override
    public void routerExit() {
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        this.viewCommands.beforeApply(routerExitCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerExit();
        }

        this.viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand rootCommand = new RouterFinishFlowCommand();
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerFinishFlow();
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * The flow reference is captured in the command, so a delayed replay passes the same object
     * the presenter gave.
     */
    @Override
    public void routerForwardTo(NavigationScreen flow) {
        RouterForwardToCommand rootCommand = new RouterForwardToCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerForwardTo(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * The parameter is named flow here but lands in the command's screen field. Calling this twice
     * with no view queues two commands, and the next view receives both navigations in call order.
     */
    @Override
    public void routerNavigateTo(NavigationScreen flow) {
        RouterNavigateToCommand rootCommand = new RouterNavigateToCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerNavigateTo(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * The varargs arrive as one array, which goes unchanged both to the command and to each view,
     * so the screens replay in the order given.
     */
    @Override
    public void routerNewRootChain(NavigationScreen... flow) {
        RouterNewRootChainCommand rootCommand = new RouterNewRootChainCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerNewRootChain(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * Same queue, deliver and report steps as routerBackTo. Only the command type and the
     * forwarded view method differ.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand rootCommand = new RouterNewRootFlowCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerNewRootFlow(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * The argument is stored in RouterNewRootScreenCommand.screen for replay.
     */
    @Override
    public void routerNewRootScreen(NavigationScreen flow) {
        RouterNewRootScreenCommand rootCommand = new RouterNewRootScreenCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerNewRootScreen(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * Stored in RouterReplaceFlowCommand.flow and forwarded unchanged to each attached view.
     */
    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand rootCommand = new RouterReplaceFlowCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerReplaceFlow(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * The argument is stored in the command's screen field, so apply later forwards the same
     * reference.
     */
    @Override
    public void routerReplaceScreen(NavigationScreen flow) {
        RouterReplaceScreenCommand rootCommand = new RouterReplaceScreenCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerReplaceScreen(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * Each call builds a fresh command, so repeated calls are never merged. One-execution keeps
     * them all in order until each has been delivered.
     */
    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand rootCommand = new RouterStartFlowCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerStartFlow(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * Same pattern. The command's constructor carries the tag and strategy note that applies to
     * all the router commands.
     */
    @Override
    public void routerStartSingle(NavigationScreen flow) {
        RouterStartSingleCommand rootCommand = new RouterStartSingleCommand(flow);
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            v.routerStartSingle(flow);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        // Queuing under AddToEndSingleStrategy removes any earlier setProgress command. Only the
        // newest show and immediately pair is kept.
        BrinelixAnswerViewState.SetProgressCommand rootCommand = new BrinelixAnswerViewState.SetProgressCommand(show, immediately);
        // For this command afterApply does not remove anything. A view attaching later is
        // therefore still restored with the newest progress flags.
        this.viewCommands.beforeApply(rootCommand);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BrinelixAnswerView v = (BrinelixAnswerView)iterator.next();
            // Example: setProgress(true, false) reaches the current view, that view detaches, and
            // a new one attaches. The new view also receives setProgress(true, false) from the
            // queue.
            v.setProgress(show, immediately);
        }

        this.viewCommands.afterApply(rootCommand);
    }

    /**
     * This is a non-static inner class, as are all the command classes here, so each instance also
     * holds a reference to the enclosing view state.
     */
    public class RouterStartSingleCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            // The tag and strategy must match the annotations on BrinelixAnswerView. A router
            // call reaches the current views, or the next one to attach, once and is then dropped.
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        /**
         * Moxy calls apply when it replays the queued command to an attaching view. The public
         * methods above call the views directly instead.
         */
        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerStartSingle(this.flow);
        }
    }

    /**
     * Command replayed for routerForwardTo. flow is final, so the replayed target is fixed when
     * the call is made.
     */
    public class RouterForwardToCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerForwardTo(this.flow);
        }
    }

    /**
     * Carries the routerBackTo target. It is dropped after one delivery, like the other router
     * commands.
     */
    public class RouterBackToCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerBackTo(this.flow);
        }
    }

    /**
     * Has no fields because routerFinishFlow takes no arguments.
     */
    public class RouterFinishFlowCommand extends ViewCommand<BrinelixAnswerView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerFinishFlow();
        }
    }

    /**
     * Replays routerReplaceFlow with the flow captured at call time.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerReplaceFlow(this.flow);
        }
    }

    /**
     * Replays routerNewRootFlow with the flow captured at call time.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerNewRootFlow(this.flow);
        }
    }

    /**
     * Replays routerStartFlow. Its tag string is the method name, as for every command here.
     */
    public class RouterStartFlowCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerStartFlow(this.flow);
        }
    }

    /**
     * Replays routerReplaceScreen. The field is named screen, matching the interface parameter.
     */
    public class RouterReplaceScreenCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerReplaceScreen(this.screen);
        }
    }

    /**
     * Replays routerNewRootChain with the whole screen array.
     */
    public class RouterNewRootChainCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            // The array reference is kept as passed, so apply forwards whatever the array holds
            // when the replay runs.
            this.screens = screens;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerNewRootChain(this.screens);
        }
    }

    /**
     * Replays routerNewRootScreen with the stored screen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerNewRootScreen(this.screen);
        }
    }

    /**
     * Replays routerNavigateTo. Its screen field receives what the state method named flow.
     */
    public class RouterNavigateToCommand extends ViewCommand<BrinelixAnswerView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerNavigateTo(this.screen);
        }
    }

    /**
     * Has no fields because routerExit takes no arguments, so replay only repeats the bare call.
     */
    public class RouterExitCommand extends ViewCommand<BrinelixAnswerView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BrinelixAnswerView v) {
            v.routerExit();
        }
    }

    /**
     * Holds both progress flags so that a replay can restore the exact pair last requested.
     */
    public class SetProgressCommand extends ViewCommand<BrinelixAnswerView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // This is the only command here whose strategy keeps it queued after delivery, which
            // makes it the one piece of state every newly attached view is restored with.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        /**
         * Passes show first and immediately second, the same order as the view method's signature.
         */
        @Override
        public void apply(BrinelixAnswerView v) {
            v.setProgress(this.show, this.immediately);
        }
    }
}
