/*
 * Keeps navigation requests for the instruction screen's views from being lost while no view is
 * attached. Each router method wraps its arguments in a matching command object and queues it
 * through the inherited viewCommands. If no view is attached it stops there; otherwise it forwards
 * the call to every attached view and then lets the command's strategy settle it. All commands use
 * OneExecutionStateStrategy, so a request reaches a view once, either at once or on the next
 * attach, and is then dropped instead of being replayed again.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.instruction;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * Implements InstructionView itself, so a presenter can call it exactly as it would call a real
 * view without knowing whether one is attached.
 */
public class InstructionViewState extends MvpViewState<InstructionView> implements InstructionView {
    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // The screen is captured in a command first because the command, not the direct call, is
        // what survives if no view is present.
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        // beforeApply must run before the hasNotView check: if the order were swapped, a request
        // made while detached would never be queued and the navigation would silently vanish.
        viewCommands.beforeApply(navigateToCommand);

        // With no view attached the method returns with the command still queued; when a view next
        // attaches, the queued command's apply replays routerNavigateTo on it and the strategy
        // then removes it.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same call directly, so with two attached views the
        // screen is navigated to twice, once per view.
        for (InstructionView view : views) {
            view.routerNavigateTo(screen);
        }

        // Under OneExecutionStateStrategy afterApply removes the command just delivered, so a view
        // that attaches later is not sent this navigation a second time.
        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        viewCommands.beforeApply(newRootScreenCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // For the varargs case the command keeps the same array the method received, not a copy.
        NewRootChainCommand newRootChainCommand = new NewRootChainCommand(screens);
        viewCommands.beforeApply(newRootChainCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(newRootChainCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        ReplaceScreenCommand replaceScreenCommand = new ReplaceScreenCommand(screen);
        viewCommands.beforeApply(replaceScreenCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(replaceScreenCommand);
    }

    @Override
    public void routerExit() {
        // Exit carries no argument, so the command holds no field and replay only needs the tag
        // and strategy.
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        // Same queue-then-deliver sequence as the other router methods. For example, if no view is
        // attached, StartFlowCommand stays queued until a view attaches and then gets
        // routerStartFlow with the original flow.
        StartFlowCommand startFlowCommand = new StartFlowCommand(flow);
        viewCommands.beforeApply(startFlowCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(flow);
        viewCommands.beforeApply(newRootFlowCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(flow);
        viewCommands.beforeApply(replaceFlowCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        // Queued like the others, so finishing a flow while detached takes effect when a view
        // returns rather than being ignored.
        viewCommands.beforeApply(finishFlowCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        BackToCommand backToCommand = new BackToCommand(flow);
        // The request to go back to a given screen is queued before delivery for the same reason
        // as the others: it must survive a moment with no attached view.
        viewCommands.beforeApply(backToCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        ForwardToCommand forwardToCommand = new ForwardToCommand(flow);
        viewCommands.beforeApply(forwardToCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(forwardToCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        StartSingleCommand startSingleCommand = new StartSingleCommand(flow);
        viewCommands.beforeApply(startSingleCommand);

        if (hasNotView()) {
            return;
        }
        for (InstructionView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(startSingleCommand);
    }

    /**
     * Nested command classes are inner (non-static), so each instance also holds a reference to
     * this view state.
     */
    public class NavigateToCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen) {
            // The tag string matches the view method it replays, and the strategy class decides
            // that the command is removed once it has been applied.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerNavigateTo(screen);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerNewRootScreen(screen);
        }
    }

    /**
     * Holds the array by reference, so a caller that passed an explicit array and later changes
     * its elements changes what a delayed replay delivers.
     */
    public class NewRootChainCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen[] screens;

        public NewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(InstructionView view) {
            // Replay passes the stored array straight through as the varargs argument, giving the
            // view the same screens in the same order as the original call.
            view.routerNewRootChain(screens);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerReplaceScreen(screen);
        }
    }

    /**
     * Has no payload; replay calls routerExit on the view that is being attached.
     */
    public class ExitCommand extends ViewCommand<InstructionView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InstructionView view) {
            view.routerExit();
        }
    }

    public class StartFlowCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerStartFlow(flow);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class ReplaceFlowCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerReplaceFlow(flow);
        }
    }

    /**
     * Like ExitCommand it carries nothing, so two queued FinishFlowCommand instances are
     * distinguishable only by their position in the queue.
     */
    public class FinishFlowCommand extends ViewCommand<InstructionView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InstructionView view) {
            view.routerFinishFlow();
        }
    }

    public class BackToCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public BackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerBackTo(flow);
        }
    }

    public class ForwardToCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            view.routerForwardTo(flow);
        }
    }

    /**
     * Carries the screen given to routerStartSingle, like the other single-screen commands.
     */
    public class StartSingleCommand extends ViewCommand<InstructionView> {
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(InstructionView view) {
            // Delivers the stored screen to whichever view the queue is being applied to, which
            // may be a different view instance from any that existed when routerStartSingle was
            // called.
            view.routerStartSingle(flow);
        }
    }
}
