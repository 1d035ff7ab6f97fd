/*
 * Buffers and forwards BackupView commands for Moxy. Each interface method wraps its arguments in
 * a ViewCommand, hands it to the command queue, calls the same method on every attached view, and
 * then reports the command as applied. The strategy named in each command's constructor decides
 * what the queue keeps for views that attach later: populateData and setProgress keep their latest
 * call, while the other commands stay queued only until they have run once. Every method keeps the
 * same order of beforeApply, delivery, then afterApply.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.backup;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter;

import navigation.NavigationScreen;

/**
 * Its methods may run while no view is attached; the command then waits in the queue and is
 * applied to the next view that attaches.
 */
public class BackupViewState extends MvpViewState<BackupView> implements BackupView {
    @Override
    public void populateData(TestResultFilter filter, String folderPath) {
        // The command holds the same filter and folder path the views get now, so a later replay
        // repeats this exact call.
        PopulateDataCommand command = new PopulateDataCommand(filter, folderPath);
        // Under AddToEndSingleStrategy an earlier populateData command still queued is dropped and
        // this one goes to the end of the queue.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here with the command still queued; for example,
        // two calls while detached leave only the second to be replayed.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly rather than through the command object.
        for (BackupView view : views) {
            view.populateData(filter, folderPath);
        }

        // For AddToEndSingle the command stays in the queue after delivery, so a view attaching
        // later still receives the data.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(NavigationScreen screen) {
        RouterBackToCommand command = new RouterBackToCommand(screen);
        // OneExecutionStateStrategy adds the command to the queue here, so it is still delivered
        // on the next attach if no view is present now.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.routerBackTo(screen);
        }

        // For a one-shot command afterApply removes it from the queue; this step is skipped when
        // no view was present, which is what keeps the command pending until a view attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        // A command with no arguments still needs an instance, because the queue stores and
        // replays command objects, not method calls.
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.routerExit();
        }

        // Removing the exit command after delivery stops it from running again when a recreated
        // view attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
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
        for (BackupView view : views) {
            view.routerForwardTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // Same one-shot pattern: queue, deliver to attached views, then remove the command once it
        // has run.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array is stored in the command as the same array object, so a replay passes
        // that object on unchanged.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            // Each view receives the whole array in one call, keeping the chain's order.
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
        for (BackupView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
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
        for (BackupView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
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
        for (BackupView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartSingle(NavigationScreen screen) {
        RouterStartSingleCommand command = new RouterStartSingleCommand(screen);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.routerStartSingle(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void selectExportFolder() {
        // The folder request is one-shot, so a recreated view does not prompt again for a folder.
        SelectExportFolderCommand command = new SelectExportFolderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.selectExportFolder();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        // The latest show and immediately pair replaces any earlier queued progress command; for
        // example, setProgress(true, false) then setProgress(false, true) while detached replays
        // only false, true.
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BackupView view : views) {
            view.setProgress(show, immediately);
        }

        // The progress command stays queued after delivery, so a view attaching later shows the
        // current progress state.
        viewCommands.afterApply(command);
    }

    /**
     * Commands with the tag populateData passed to super replace each other under
     * AddToEndSingleStrategy.
     */
    public class PopulateDataCommand extends ViewCommand {

        /**
         * Public final fields let the replayed command pass exactly the values captured at call
         * time.
         */
        public final TestResultFilter filter;
        public final String folderPath;

        public PopulateDataCommand(TestResultFilter filter, String folderPath) {
            super("populateData", AddToEndSingleStrategy.class);
            this.filter = filter;
            this.folderPath = folderPath;
        }

        /**
         * The queue replays commands through this MvpView overload; the cast holds because this
         * view state holds only BackupView views.
         */
        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.populateData(filter, folderPath);
        }
    }

    public class RouterBackToCommand extends ViewCommand {

        /**
         * Named flow but holds whatever screen was passed to routerBackTo.
         */
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerBackTo(flow);
        }
    }

    /**
     * Carries no data; a replay needs only the tag and the strategy.
     */
    public class RouterExitCommand extends ViewCommand {

        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerExit();
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand {

        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerFinishFlow();
        }
    }

    public class RouterForwardToCommand extends ViewCommand {

        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerForwardTo(flow);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand {

        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand {

        /**
         * This is the caller's varargs array, kept as is for the one replay.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerNewRootChain(screens);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand {

        /**
         * The screen given to routerNewRootFlow, kept until the command runs once.
         */
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand {

        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerNewRootScreen(screen);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand {

        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerReplaceFlow(flow);
        }
    }

    /**
     * Replay through apply calls routerReplaceScreen with the stored screen, just as a direct call
     * would.
     */
    public class RouterReplaceScreenCommand extends ViewCommand {

        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerReplaceScreen(screen);
        }
    }

    public class RouterStartFlowCommand extends ViewCommand {

        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerStartFlow(flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand {

        /**
         * Holds the screen passed to routerStartSingle for one delivery.
         */
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.routerStartSingle(flow);
        }
    }

    /**
     * The tag selectExportFolder with OneExecutionStateStrategy makes the folder request run once
     * per call.
     */
    public class SelectExportFolderCommand extends ViewCommand {

        public SelectExportFolderCommand() {
            super("selectExportFolder", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        public void apply(BackupView view) {
            view.selectExportFolder();
        }
    }

    public class SetProgressCommand extends ViewCommand {

        /**
         * show and immediately are copied from the call so replay shows the same progress state.
         */
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // AddToEndSingleStrategy with the tag setProgress means only the newest progress
            // command survives in the queue.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(MvpView mvpView) {
            apply((BackupView) mvpView);
        }

        /**
         * Called both directly on replay and through the MvpView overload, forwarding the stored
         * pair to the view.
         */
        public void apply(BackupView view) {
            view.setProgress(show, immediately);
        }
    }

}
