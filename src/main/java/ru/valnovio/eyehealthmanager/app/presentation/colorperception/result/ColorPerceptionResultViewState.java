/*
 * Lets a presenter call ColorPerceptionResultView whether or not a view is attached, by buffering
 * the calls. Each interface method wraps its arguments in a command object and hands it to the
 * Moxy command queue through beforeApply. It then forwards the call to every attached view and
 * reports completion through afterApply. The populate command uses AddToEndSingleStrategy, which
 * replaces any earlier command with the same tag, so only the newest result survives for later
 * views. Every router command uses OneExecutionStateStrategy, which holds it only until it has run
 * once, and stored commands reach a newly attached view through each command's apply method.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.result;

import navigation.NavigationScreen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ColorPerceptionResultViewState extends MvpViewState<ColorPerceptionResultView> implements ColorPerceptionResultView {

    @Override
    public void populateData(int recognizedCount, int allCount, int messageResId) {
        // Registering the command before the view check means the values are stored even with no
        // view. AddToEndSingleStrategy's beforeApply first removes any queued command tagged
        // populateData, so calling with 3 of 10 and then 7 of 10 leaves only the 7 of 10 command
        // to replay.
        PopulateDataCommand command = new PopulateDataCommand(recognizedCount, allCount, messageResId);
        viewCommands.beforeApply(command);

        // With no view attached the method stops here, and the stored command waits in the queue
        // until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly rather than through command.apply, because the
        // command object only serves the queue.
        for(ColorPerceptionResultView view : views) {
            view.populateData(recognizedCount, allCount, messageResId);
        }

        // For AddToEndSingleStrategy afterApply leaves the command in place, so views attached
        // later still see the result.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(NavigationScreen screen) {
        RouterBackToCommand command = new RouterBackToCommand(screen);
        // OneExecutionStateStrategy adds the command to the queue here and removes it only in
        // afterApply, after the views have run it.
        viewCommands.beforeApply(command);

        // Returning before afterApply keeps a navigation command pending when no view is attached.
        // The first view to attach runs it once, and the queue then discards it.
        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerBackTo(screen);
        }

        // Without this call the command would stay queued, and every later attach would repeat the
        // navigation.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        // It takes no arguments, so the command carries no fields and its tag routerExit alone
        // identifies it.
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        // Like routerExit, this builds a command with no payload that stays queued until a view
        // runs it once.
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerForwardTo(NavigationScreen screen) {
        RouterForwardToCommand command = new RouterForwardToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerForwardTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // It follows the same enqueue, deliver, then release order as routerBackTo, and the
        // release happens only when at least one view was present.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The command keeps the varargs array itself, with no copy made, so a late attach replays
        // the screens from that same array.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            // Every view receives the same array in one call, so a chain of three screens arrives
            // as a single routerNewRootChain rather than three separate calls.
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen screen) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        // As with every router method, a call made while detached is not lost; it fires once on
        // the next attach.
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen screen) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        // Two replace calls made while detached are both queued under OneExecutionStateStrategy,
        // and each runs once, in order, on attach.
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(NavigationScreen screen) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(NavigationScreen screen) {
        // The last router method uses the same one-time pattern, so adding a new navigation call
        // means copying this method together with a matching command class.
        RouterStartSingleCommand command = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ColorPerceptionResultView view : views) {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Captures the three result values so the call can be replayed on a view that attaches later.
     * Its tag, populateData, is the key AddToEndSingleStrategy uses to drop older copies.
     */
    public class PopulateDataCommand extends ViewCommand<ColorPerceptionResultView> {
        public final int recognizedCount;
        public final int allCount;
        public final int messageResId;

        public PopulateDataCommand(int recognizedCount, int allCount, int messageResId) {
            // The tag string must stay equal for every PopulateDataCommand, because that equality
            // is what lets a newer command replace an older one.
            super("populateData", AddToEndSingleStrategy.class);
            this.recognizedCount = recognizedCount;
            this.allCount = allCount;
            this.messageResId = messageResId;
        }

        /**
         * The queue calls apply when it restores state to a newly attached view, and that
         * reproduces the original populateData call.
         */
        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.populateData(recognizedCount, allCount, messageResId);
        }
    }

    /**
     * Each router command holds its screen argument in a public final field and replays it
     * unchanged through apply. The tag passed to super matches the view method name.
     */
    public class RouterBackToCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            // OneExecutionStateStrategy means this command stays in the queue only until it has
            // been applied once.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    public class RouterExitCommand extends ViewCommand<ColorPerceptionResultView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerExit();
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<ColorPerceptionResultView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    /**
     * This is the only command that holds several screens, and apply passes the whole array back
     * as the varargs argument.
     */
    public class RouterNewRootChainCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            // The tag routerNewRootChain identifies the command in the queue; under the one-time
            // strategy, commands with equal tags do not replace each other.
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    /**
     * It holds the screen given to routerReplaceFlow and hands it back unchanged when the queue
     * applies it.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    /**
     * It stores the screen given to routerStartFlow, and apply forwards it to the view it is
     * applied to.
     */
    public class RouterStartFlowCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    /**
     * It stores the screen given to routerStartSingle and forwards it in apply, with the same
     * one-time strategy as the other router commands.
     */
    public class RouterStartSingleCommand extends ViewCommand<ColorPerceptionResultView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionResultView mvpView) {
            mvpView.routerStartSingle(flow);
        }
    }
}
