/*
 * Records navigation requests for the color perception info screen and forwards them to attached
 * views through Moxy's command queue. Each router method wraps its arguments in a matching command
 * object and hands it to viewCommands before delivery. It then calls the same method on every
 * attached view and tells the queue the command was applied. Under OneExecutionStateStrategy the
 * queue keeps a command only until it has been applied. A request made while no view is attached
 * therefore waits and is replayed once when a view attaches, instead of being lost or repeated on
 * later reattachments.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * The presenter calls the view interface on this object, which stands between the presenter and
 * the real views held in the inherited views collection.
 */
public class ColorPerceptionInfoViewState extends MvpViewState<ColorPerceptionInfoView> implements ColorPerceptionInfoView {
    @Override
    public void routerBackTo(NavigationScreen flow) {
        // The command captures the target screen so the same call can be replayed later through
        // its apply method.
        BackToCommand backToCommand = new BackToCommand(flow);
        // Queuing happens before the view check so that a call made with no view attached is still
        // kept.
        viewCommands.beforeApply(backToCommand);

        // With no views the method returns early and skips afterApply, leaving the command queued;
        // for example, a back request issued while the screen is being recreated is delivered when
        // the new view attaches.
        if (hasNotView()) return;

        // Each attached view receives the call directly, in the order the views collection yields
        // them.
        for (ColorPerceptionInfoView view : views) {
            view.routerBackTo(flow);
        }

        // Once the call is delivered, afterApply lets the one-execution strategy drop the command,
        // so reattaching a view does not run the navigation a second time.
        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        // No arguments are needed, so the command carries no fields; the queue-then-deliver
        // sequence is the same as in routerBackTo.
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);

        // Same early exit as the other router methods: the finish request stays queued until a
        // view attaches.
        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        ForwardToCommand forwardToCommand = new ForwardToCommand(flow);
        viewCommands.beforeApply(forwardToCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(forwardToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... chainScreens) {
        // The varargs array itself is stored in the command and passed on unchanged, both now and
        // on replay; an empty array is passed through as is.
        NewRootChainCommand newRootChainCommand = new NewRootChainCommand(chainScreens);
        viewCommands.beforeApply(newRootChainCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerNewRootChain(chainScreens);
        }

        viewCommands.afterApply(newRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(flow);
        viewCommands.beforeApply(newRootFlowCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        viewCommands.beforeApply(newRootScreenCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(flow);
        viewCommands.beforeApply(replaceFlowCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        ReplaceScreenCommand replaceScreenCommand = new ReplaceScreenCommand(screen);
        viewCommands.beforeApply(replaceScreenCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(replaceScreenCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(flow);
        viewCommands.beforeApply(startFlowCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        StartSingleCommand startSingleCommand = new StartSingleCommand(flow);
        viewCommands.beforeApply(startSingleCommand);

        if (hasNotView()) return;

        for (ColorPerceptionInfoView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(startSingleCommand);
    }

    /**
     * Command replayed by the queue for routerBackTo; the string passed to super is the command's
     * tag, and the strategy class decides how long the command stays in the queue.
     */
    public class BackToCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public BackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        /**
         * The queue calls apply when replaying to a newly attached view; it repeats the original
         * call with the stored argument.
         */
        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerBackTo(flow);
        }
    }

    /**
     * This command and FinishFlowCommand take no arguments, so replaying either one simply repeats
     * the bare call.
     */
    public class ExitCommand extends ViewCommand<ColorPerceptionInfoView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerExit();
        }
    }

    public class FinishFlowCommand extends ViewCommand<ColorPerceptionInfoView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerFinishFlow();
        }
    }

    public class ForwardToCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public ForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerForwardTo(flow);
        }
    }

    public class NavigateToCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen screen;

        public NavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerNavigateTo(screen);
        }
    }

    public class NewRootChainCommand extends ViewCommand<ColorPerceptionInfoView> {
        /**
         * Holds the chain in the order the caller gave it; apply passes the whole array back as
         * the varargs argument.
         */
        public final NavigationScreen[] screens;

        public NewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerNewRootChain(screens);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public NewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class NewRootScreenCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen screen;

        public NewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerNewRootScreen(screen);
        }
    }

    public class ReplaceFlowCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public ReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerReplaceFlow(flow);
        }
    }

    public class ReplaceScreenCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen screen;

        public ReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerReplaceScreen(screen);
        }
    }

    public class StartFlowCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public StartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerStartFlow(flow);
        }
    }

    /**
     * As with every command class here, the tag matches the name of the method it replays and the
     * strategy is OneExecutionStateStrategy.
     */
    public class StartSingleCommand extends ViewCommand<ColorPerceptionInfoView> {
        public final NavigationScreen flow;

        public StartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionInfoView view) {
            view.routerStartSingle(flow);
        }
    }
}
