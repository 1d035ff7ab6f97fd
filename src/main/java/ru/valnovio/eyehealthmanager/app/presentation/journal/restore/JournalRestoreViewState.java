/*
 * Buffers and forwards every call on the restore screen contract, so a presenter can call the
 * screen whether or not a view is attached. Each method wraps its arguments in a command object
 * and records it in the Moxy command queue with the strategy named in that command's constructor.
 * It then delivers the call to each attached view and lets the strategy trim the queue. Commands
 * left in the queue are replayed through their apply method when a view attaches. Data and
 * progress use the add-to-end-single strategy, and the folder picker and all router calls use the
 * one-execution strategy.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.restore;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.TestType;

/**
 * The views set and the viewCommands queue come from MvpViewState. Each method below follows the
 * same order: record the command, stop if no view is attached, deliver it, then notify the queue.
 */
public class JournalRestoreViewState extends MvpViewState<JournalRestoreView> implements JournalRestoreView {
    
    @Override
    public void populateData(String folderPath, List<? extends TestType> availableImportTypes) {
        PopulateDataCommand command = new PopulateDataCommand(folderPath, availableImportTypes);
        // The command is recorded before the view check, so a call made while no view is attached
        // is still queued for replay and is not lost.
        viewCommands.beforeApply(command);

        // With no attached view the method returns before afterApply, so the command stays queued
        // exactly as beforeApply left it.
        if(hasNotView()) {
            return;
        }

        // The same arguments go to every attached view. A view that attaches later gets them from
        // the stored command instead.
        for(JournalRestoreView view : views) {
            view.populateData(folderPath, availableImportTypes);
        }

        // Runs only after delivery, which lets the command's strategy decide whether it stays
        // queued for future views.
        viewCommands.afterApply(command);
    }


    /**
     * Holds the arguments of one populateData call so that apply can replay them on a view that
     * attaches later. The list reference is stored as passed, so a replay shows the same list
     * object.
     */
    public class PopulateDataCommand extends ViewCommand<JournalRestoreView> {
        public final String folderPath;
        public final List<? extends TestType> availableImportTypes;

        public PopulateDataCommand(String folderPath, List<? extends TestType> availableImportTypes) {
            // The name string and strategy class identify this command to the queue. With
            // add-to-end-single, a new populateData command replaces the queued one.
            super("populateData", AddToEndSingleStrategy.class);
            this.folderPath = folderPath;
            this.availableImportTypes = availableImportTypes;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.populateData(folderPath, availableImportTypes);
        }
    }

    
    @Override
    public void setProgress(boolean show, boolean immediately) {
        // Example: setProgress(true, false) and then setProgress(false, true) while detached leave
        // only the second command queued, so the attaching view hides progress immediately and
        // never shows the earlier state.
        SetProgressCommand command = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.setProgress(show, immediately);
        }

        viewCommands.afterApply(command);
    }


    public class SetProgressCommand extends ViewCommand<JournalRestoreView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // Add-to-end-single keeps one progress command, so the replayed state is always the
            // last one requested.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.setProgress(show, immediately);
        }
    }

    
    @Override
    public void selectImportFolder() {
        // Opening the picker is queued even without a view. Once delivered it is dropped, so a
        // view that attaches later does not open the picker a second time.
        SelectImportFolderCommand command = new SelectImportFolderCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.selectImportFolder();
        }

        viewCommands.afterApply(command);
    }


    public class SelectImportFolderCommand extends ViewCommand<JournalRestoreView> {
        public SelectImportFolderCommand() {
            // With the one-execution strategy the queue keeps this command only until it has been
            // applied once.
            super("selectImportFolder", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.selectImportFolder();
        }
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        // The flow object is captured in the command. If no view is attached, it is the one that
        // will be used when a view appears.
        RouterStartFlowCommand command = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterStartFlowCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            // Like every router command in this class, this one uses the one-execution strategy. A
            // navigation waits for a view if none is attached and runs exactly once.
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerStartFlow(flow);
        }
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        // The navigation target is stored before any delivery, so the queued command and the
        // direct call pass the same screen.
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    public class RouterNavigateToCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerNavigateTo(screen);
        }
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        // Replacing the root is handled like other navigation: queued if detached, applied once,
        // then removed.
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    public class RouterNewRootScreenCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array is wrapped as is. Called with no screens, it queues and delivers an
        // empty array.
        RouterNewRootChainCommand command = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(command);
    }

    public class RouterNewRootChainCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            // The array reference is kept without copying, so a replay passes the same array
            // object that the caller supplied.
            this.screens = screens;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerNewRootChain(screens);
        }
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        // The screen to swap in is captured here and reaches the view either directly or through a
        // later replay.
        RouterReplaceScreenCommand command = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    public class RouterReplaceScreenCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerReplaceScreen(screen);
        }
    }

    @Override
    public void routerExit() {
        // An exit request made while detached waits in the queue and is applied to the next view
        // that attaches.
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    public class RouterExitCommand extends ViewCommand<JournalRestoreView> {
        public RouterExitCommand() {
            // One-execution makes sure a single exit call leaves the screen once, even if views
            // attach repeatedly.
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerExit();
        }
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        // The flow passed here becomes the new root flow only when the view's own
        // routerNewRootFlow implementation handles it.
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterNewRootFlowCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerNewRootFlow(flow);
        }
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        // Queued and delivered in the same order as the other router calls, so the relative order
        // of navigation requests is kept on replay.
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterReplaceFlowCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerReplaceFlow(flow);
        }
    }

    @Override
    public void routerFinishFlow() {
        // Finishing the flow carries no arguments, so the command holds nothing but its name and
        // strategy.
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    public class RouterFinishFlowCommand extends ViewCommand<JournalRestoreView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        // The parameter is named flow, but it is passed unchanged to the view's routerBackTo as
        // the target.
        RouterBackToCommand command = new RouterBackToCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerBackTo(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterBackToCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerBackTo(flow);
        }
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        // Forward navigation follows the same record, check, deliver and notify sequence as the
        // methods above.
        RouterForwardToCommand command = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterForwardToCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            mvpView.routerForwardTo(flow);
        }
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        // The last router method. Its command is queued first, so a detached presenter can still
        // request it.
        RouterStartSingleCommand command = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(JournalRestoreView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(command);
    }

    public class RouterStartSingleCommand extends ViewCommand<JournalRestoreView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            // Stored under the name routerStartSingle with the one-execution strategy, matching
            // the annotation on the interface method.
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(JournalRestoreView mvpView) {
            // Replay calls the view with the stored flow. After it runs once, the strategy removes
            // the command from the queue.
            mvpView.routerStartSingle(flow);
        }
    }
}
