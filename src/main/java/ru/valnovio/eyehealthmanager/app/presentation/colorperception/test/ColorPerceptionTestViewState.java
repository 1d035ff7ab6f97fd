/*
 * Moxy view state that sits between the presenter and any attached ColorPerceptionTestView. Each
 * method wraps its arguments in a command and passes it to the command queue through beforeApply,
 * so the command's strategy can add it or drop older entries. It then forwards the call to every
 * attached view and calls afterApply. With no view attached, the method returns after beforeApply
 * and the queued command is later replayed through apply. The nested commands hold the arguments
 * and a strategy class: AddToEndSingle for data and progress, OneExecution for navigation.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.test;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

public class ColorPerceptionTestViewState extends MvpViewState<ColorPerceptionTestView> implements ColorPerceptionTestView {
    @Override
    public void populateData(int color1, int color2, int progress) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(color1, color2, progress);
        // With AddToEndSingleStrategy, beforeApply drops any queued populateData command and
        // appends this one. Calling populateData(a, b, 10) then populateData(c, d, 20) before a
        // view attaches leaves only (c, d, 20) to replay.
        viewCommands.beforeApply(populateDataCommand);

        // When detached, the call ends here; the queued command reaches the view only when one
        // attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the queued command is not applied to them.
        for (ColorPerceptionTestView view : views) {
            view.populateData(color1, color2, progress);
        }

        // For AddToEndSingleStrategy, afterApply leaves the command queued, so a view attaching
        // later still receives the latest data.
        viewCommands.afterApply(populateDataCommand);
    }

    /**
     * Captures populateData's arguments at call time so they can be replayed unchanged to a view
     * that attaches afterwards.
     */
    public class PopulateDataCommand extends ViewCommand<ColorPerceptionTestView> {
        public final int color1;
        public final int color2;
        public final int progress;

        public PopulateDataCommand(int color1, int color2, int progress) {
            // The string is the command's tag; the class passed here decides what beforeApply and
            // afterApply do with it.
            super("populateData", AddToEndSingleStrategy.class);
            this.color1 = color1;
            this.color2 = color2;
            this.progress = progress;
        }

        /**
         * Runs on replay, passing the values stored when populateData was called.
         */
        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.populateData(color1, color2, progress);
        }
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        SetProgressCommand setProgressCommand = new SetProgressCommand(show, immediately);
        // Same single-entry rule as populateData: setProgress(true, false) followed by
        // setProgress(false, true) leaves only the hide request queued.
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.setProgress(show, immediately);
        }

        // The progress command stays queued after delivery, so a reattached view restores the
        // indicator as last set.
        viewCommands.afterApply(setProgressCommand);
    }

    public class SetProgressCommand extends ViewCommand<ColorPerceptionTestView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // Progress is handled as screen state like populateData, not as a one-off event.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.setProgress(show, immediately);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        // With OneExecutionStateStrategy, beforeApply appends without removing earlier entries.
        // Several navigation requests made while detached therefore queue up in call order.
        viewCommands.beforeApply(routerNavigateToCommand);

        // A detached request waits in the queue and runs once on the next attach.
        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerNavigateTo(screen);
        }

        // For OneExecutionStateStrategy, afterApply removes the command once the views have it, so
        // reattaching never repeats the navigation.
        viewCommands.afterApply(routerNavigateToCommand);
    }

    public class RouterNavigateToCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            // OneExecutionStateStrategy makes this a one-off event rather than replayable state.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            // Runs once, on the first view to attach after the request was queued while detached.
            mvpView.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        // Follows the same one-shot sequence as routerNavigateTo: queue, deliver if attached, then
        // remove.
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    public class RouterNewRootScreenCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The command keeps the varargs array as passed, so a replay hands the views that same
        // array object.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerNewRootChain(screens);
        }

        // Removal here covers the whole chain at once; it is one command, not one per screen.
        viewCommands.afterApply(routerNewRootChainCommand);
    }

    public class RouterNewRootChainCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            // The array reference is stored as given; no copy is made here.
            this.screens = screens;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        // Same one-shot sequence as the other screen navigation methods.
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerExit() {
        // The exit command has no arguments and carries only its tag and strategy.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerExit();
        }

        // Removing the exit command after delivery keeps a recreated view from exiting again.
        viewCommands.afterApply(routerExitCommand);
    }

    public class RouterExitCommand extends ViewCommand<ColorPerceptionTestView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerExit();
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        // Flow navigation follows the same queue, deliver and remove sequence as screen
        // navigation.
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(routerStartFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    public class RouterStartFlowCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            // One-shot like the screen commands, so a flow start is never replayed after it has
            // run.
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        // Queued in call order with any other pending navigation while no view is attached.
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    public class RouterNewRootFlowCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        // Same one-shot handling as routerStartFlow.
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    public class RouterReplaceFlowCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerFinishFlow() {
        // Like routerExit, this takes no arguments and is removed after its one delivery.
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    public class RouterFinishFlowCommand extends ViewCommand<ColorPerceptionTestView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        // The target is queued and delivered once, like the other navigation commands.
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(flow);
        viewCommands.beforeApply(routerBackToCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(routerBackToCommand);
    }

    public class RouterBackToCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        // Same one-shot sequence as routerBackTo.
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(routerForwardToCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(routerForwardToCommand);
    }

    public class RouterForwardToCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        // Queued, delivered once to attached views, then removed by afterApply.
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(routerStartSingleCommand);

        if (hasNotView()) {
            return;
        }

        for (ColorPerceptionTestView view : views) {
            view.routerStartSingle(flow);
        }

        // After this, no queued copy of the request remains to replay.
        viewCommands.afterApply(routerStartSingleCommand);
    }

    public class RouterStartSingleCommand extends ViewCommand<ColorPerceptionTestView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(ColorPerceptionTestView mvpView) {
            // Replays the stored target on the first attach after a detached call; afterApply then
            // removes the command.
            mvpView.routerStartSingle(flow);
        }
    }
}
