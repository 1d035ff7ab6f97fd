/*
 * Records navigation requests aimed at the daltonism info screen's view and forwards them to
 * whichever views are attached, so a request made while no view exists is not lost. Each router
 * method wraps its arguments in a matching nested command and hands it to the inherited command
 * queue. It then calls the same method on every attached view and reports the delivery back to the
 * queue. Every command uses the one-execution strategy, so it stays queued only until one delivery
 * pass finishes. A view that attaches later replays whatever is still queued through the command's
 * apply method.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the view a presenter talks to; it implements the same interface it delivers to, so
 * callers cannot tell whether a real view is attached.
 */
public class DaltonismInfoViewState extends MvpViewState<DaltonismInfoView> implements DaltonismInfoView {
    @Override
    public void routerBackTo(navigation.NavigationScreen flow) {
        // The command captures the target now so the same request can be replayed later if no view
        // is present.
        BackToCommand backToCommand = new BackToCommand(flow);
        // Queuing happens before the attached check; under the one-execution strategy this appends
        // the command to the end of the queue.
        viewCommands.beforeApply(backToCommand);

        // With no attached view the method stops here and afterApply is skipped, leaving the
        // command queued; for example, a back request made while the screen is being recreated is
        // delivered once the new view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; with two views attached both are called,
        // and the queue is told only once afterwards.
        for (DaltonismInfoView view : views) {
            view.routerBackTo(flow);
        }

        // Reporting delivery lets the one-execution strategy drop the command, so a view attaching
        // later does not navigate back a second time.
        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        // Follows the same queue-then-deliver order as routerBackTo, with no argument to capture;
        // an exit requested while detached runs once on the next attached view.
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerForwardTo(navigation.NavigationScreen flow) {
        ForwardToCommand forwardToCommand = new ForwardToCommand(flow);
        // Forward, navigate, replace, new-root and start requests below all repeat this order,
        // differing only in the command class and the view method called.
        viewCommands.beforeApply(forwardToCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(forwardToCommand);
    }

    @Override
    public void routerNavigateTo(navigation.NavigationScreen flow) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerNavigateTo(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootChain(navigation.NavigationScreen... flow) {
        NewRootChainCommand newRootChainCommand = new NewRootChainCommand(flow);
        // The varargs array is queued as it is; NewRootChainCommand keeps this same array
        // reference rather than a copy.
        viewCommands.beforeApply(newRootChainCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerNewRootChain(flow);
        }

        viewCommands.afterApply(newRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(navigation.NavigationScreen flow) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(flow);
        viewCommands.beforeApply(newRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(navigation.NavigationScreen flow) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(flow);
        viewCommands.beforeApply(newRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerNewRootScreen(flow);
        }

        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(navigation.NavigationScreen flow) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(flow);
        viewCommands.beforeApply(replaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(navigation.NavigationScreen flow) {
        ReplaceScreenCommand replaceScreenCommand = new ReplaceScreenCommand(flow);
        viewCommands.beforeApply(replaceScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerReplaceScreen(flow);
        }

        viewCommands.afterApply(replaceScreenCommand);
    }

    @Override
    public void routerStartFlow(navigation.NavigationScreen flow) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(flow);
        viewCommands.beforeApply(startFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    @Override
    public void routerStartSingle(navigation.NavigationScreen flow) {
        StartSingleCommand startSingleCommand = new StartSingleCommand(flow);
        viewCommands.beforeApply(startSingleCommand);

        if (hasNotView()) {
            return;
        }

        for (DaltonismInfoView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(startSingleCommand);
    }

    /**
     * Replays a back-to request: the constructor fixes the tag and strategy, and apply calls the
     * matching view method with the stored screen when the queue delivers it to a view that
     * attached later.
     */
    public class BackToCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public BackToCommand(navigation.NavigationScreen flow) {
            // The tag names the view method this command stands for; the strategy class makes the
            // command leave the queue after its first delivery.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerBackTo(flow);
        }
    }

    /**
     * Carries no data because routerExit takes no argument; each replay simply calls routerExit on
     * the view.
     */
    public class ExitCommand extends ViewCommand<DaltonismInfoView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerExit();
        }
    }

    /**
     * Like ExitCommand it holds no state, so replay depends only on the command still being in the
     * queue.
     */
    public class FinishFlowCommand extends ViewCommand<DaltonismInfoView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerFinishFlow();
        }
    }

    public class ForwardToCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public ForwardToCommand(navigation.NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerForwardTo(flow);
        }
    }

    public class NavigateToCommand extends ViewCommand<DaltonismInfoView> {
        /**
         * Stores the argument passed as flow by routerNavigateTo; only the field name differs, not
         * the value.
         */
        public final navigation.NavigationScreen screen;

        public NavigateToCommand(navigation.NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerNavigateTo(screen);
        }
    }

    public class NewRootChainCommand extends ViewCommand<DaltonismInfoView> {
        /**
         * Held by reference, so apply passes whatever the caller's array contains at replay time,
         * in the same order, to routerNewRootChain.
         */
        public final navigation.NavigationScreen[] screens;

        public NewRootChainCommand(navigation.NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerNewRootChain(screens);
        }
    }

    /**
     * NewRootFlowCommand and NewRootScreenCommand both carry one screen and differ only in which
     * view method apply calls.
     */
    public class NewRootFlowCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public NewRootFlowCommand(navigation.NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen screen;

        public NewRootScreenCommand(navigation.NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerNewRootScreen(screen);
        }
    }

    /**
     * ReplaceFlowCommand and ReplaceScreenCommand follow the same single-screen pattern; replaying
     * one after a view attaches replaces whatever that view currently shows.
     */
    public class ReplaceFlowCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public ReplaceFlowCommand(navigation.NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerReplaceFlow(flow);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen screen;

        public ReplaceScreenCommand(navigation.NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerReplaceScreen(screen);
        }
    }

    /**
     * Holds the screen for a start-flow request; a request queued while detached starts the flow
     * once on the next attached view.
     */
    public class StartFlowCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public StartFlowCommand(navigation.NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerStartFlow(flow);
        }
    }

    /**
     * Last of the commands; like the others it pairs one view method with a stored argument and
     * the one-execution strategy.
     */
    public class StartSingleCommand extends ViewCommand<DaltonismInfoView> {
        public final navigation.NavigationScreen flow;

        public StartSingleCommand(navigation.NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(DaltonismInfoView view) {
            view.routerStartSingle(flow);
        }
    }
}
