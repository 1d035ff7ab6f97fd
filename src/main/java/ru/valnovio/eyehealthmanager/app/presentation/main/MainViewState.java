/*
 * Stands between a presenter and its MainView instances by turning each MainView call into a
 * command object. The command is queued in the inherited command list and forwarded to every
 * attached view. Each public method builds its command and places it with beforeApply. It stops
 * there if no view is attached; otherwise it calls the same method on each view, then calls
 * afterApply. The nested command classes carry the call's arguments, so a queued call can be
 * replayed through apply when a view attaches later. Progress uses the add-to-end-single strategy,
 * and every other call uses one-execution.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main;

import navigation.NavigationScreen;

import android.net.Uri;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements MainView itself so a presenter can hold this object as its view. The views set, the
 * viewCommands queue and hasNotView all come from MvpViewState.
 */
public class MainViewState extends MvpViewState<MainView> implements MainView {

    @Override
    public void routerBackTo(NavigationScreen flow) {
        // The command is built before any view check, so the call is recorded even when nothing is
        // attached.
        RouterBackToCommand command = new RouterBackToCommand(flow);
        // beforeApply hands the command to its one-execution strategy, which appends it to the
        // queue. This must happen first, so a view that attaches later can still receive the call.
        viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, so the command stays
        // queued. The first view to attach replays it through apply, and only then is it removed.
        if (hasNotView()) return;

        // Every attached view gets the call, so with two attached views the navigation runs twice,
        // once per view.
        for (MainView view : views) {
            view.routerBackTo(flow);
        }
        // afterApply lets the one-execution strategy drop the command from the queue, so a view
        // that attaches later does not navigate back a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        // Follows the same order as routerBackTo: record the command, stop if no view is attached,
        // deliver it, then remove it.
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        RouterForwardToCommand command = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerForwardTo(flow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // The screen argument is captured in the command, so a replay after a view attaches passes
        // the same NavigationScreen instance.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerNavigateTo(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array itself is stored, not copied, so a replay reads whatever the array
        // holds at that time. A call with no arguments stores an empty array.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerNewRootChain(screens);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerNewRootFlow(flow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerNewRootScreen(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerReplaceFlow(flow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerReplaceScreen(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerStartFlow(flow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        RouterStartSingleCommand command = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.routerStartSingle(flow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        // Both flags are captured in the command, so the exact progress state can be replayed.
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        // Under the add-to-end-single strategy, beforeApply removes any earlier queued progress
        // command and appends this one, so at most one progress state waits in the queue. For
        // example, setProgress(true, false) followed by setProgress(false, true) leaves only the
        // second.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.setProgress(show, immediately);
        }
        // Unlike the one-execution commands, this one stays in the queue after afterApply. A view
        // that attaches later, such as after recreation, is therefore shown the latest progress
        // state.
        viewCommands.afterApply(command);
    }

    @Override
    public void showChangelogDialog() {
        ShowChangelogDialogCommand command = new ShowChangelogDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showChangelogDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessfulExportDialog(Uri uri) {
        // The Uri is held by the command, so the export dialog can still receive it if no view is
        // attached at call time.
        ShowSuccessfulExportDialogCommand command = new ShowSuccessfulExportDialogCommand(uri);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showSuccessfulExportDialog(uri);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessfulImportDialog() {
        ShowSuccessfulImportDialogCommand command = new ShowSuccessfulImportDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showSuccessfulImportDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWelcomeDialog() {
        // A welcome dialog requested while no view is attached is kept until one attaches, and
        // then shown once.
        ShowWelcomeDialogCommand command = new ShowWelcomeDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (MainView view : views) {
            view.showWelcomeDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command passes a tag and a strategy class to its superclass constructor. The tag is the
     * name of the MainView method it replays, and the strategy class picks how the queue treats
     * it. Its public final fields keep the call's arguments.
     */
    public class RouterBackToCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        /**
         * The queue calls apply when replaying to a view that attached after the original call. It
         * repeats the stored call with the stored argument.
         */
        @Override
        public void apply(MainView mvpView) {
            mvpView.routerBackTo(this.flow);
        }
    }

    /**
     * Commands without arguments differ only in their tag and in the method that apply calls.
     */
    public class RouterExitCommand extends ViewCommand<MainView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerExit();
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<MainView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerForwardTo(this.flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<MainView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerNavigateTo(this.screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<MainView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(MainView mvpView) {
            // The stored array is passed back as the varargs argument, so the view sees the
            // screens in their original order.
            mvpView.routerNewRootChain(this.screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerNewRootFlow(this.flow);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<MainView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerNewRootScreen(this.screen);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerReplaceFlow(this.flow);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<MainView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerReplaceScreen(this.screen);
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerStartFlow(this.flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand<MainView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.routerStartSingle(this.flow);
        }
    }

    /**
     * This is the only command built with AddToEndSingleStrategy, which is why progress stays in
     * the queue after being shown while the other commands do not.
     */
    public class SetProgressCommand extends ViewCommand<MainView> {
        public final boolean immediately;
        public final boolean show;

        public SetProgressCommand(boolean show, boolean immediately) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setProgress(this.show, this.immediately);
        }
    }

    public class ShowChangelogDialogCommand extends ViewCommand<MainView> {
        public ShowChangelogDialogCommand() {
            super("showChangelogDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showChangelogDialog();
        }
    }

    /**
     * The uri is stored as given, including null, and handed unchanged to the view on replay.
     */
    public class ShowSuccessfulExportDialogCommand extends ViewCommand<MainView> {
        public final Uri uri;

        public ShowSuccessfulExportDialogCommand(Uri uri) {
            super("showSuccessfulExportDialog", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showSuccessfulExportDialog(this.uri);
        }
    }

    public class ShowSuccessfulImportDialogCommand extends ViewCommand<MainView> {
        public ShowSuccessfulImportDialogCommand() {
            super("showSuccessfulImportDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showSuccessfulImportDialog();
        }
    }

    /**
     * The welcome, changelog and import dialog commands all use one-execution, so each call is
     * delivered once to the views attached at delivery time and then leaves the queue.
     */
    public class ShowWelcomeDialogCommand extends ViewCommand<MainView> {
        public ShowWelcomeDialogCommand() {
            super("showWelcomeDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showWelcomeDialog();
        }
    }
}
