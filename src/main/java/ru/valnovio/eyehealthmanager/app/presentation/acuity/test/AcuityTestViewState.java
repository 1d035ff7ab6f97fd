/*
 * Moxy view state for the acuity test screen, standing between the presenter and any attached
 * AcuityTestView. Each call becomes a ViewCommand object, which is handed to the viewCommands
 * queue and forwarded to every attached view. Each command carries a tag and a strategy class that
 * tell the queue how long to keep it. A view that attaches later receives the kept commands
 * through their apply methods. Data commands under DATA_TAG replace each other, progress commands
 * replace their own kind, and router commands are dropped once delivered.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.test;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType;
import acuity.Symbol;

/**
 * Every override follows one order: build the command, offer it to viewCommands, stop if no view
 * is attached, call each view, then report the command as applied. Changing that order changes
 * what a later view receives.
 */
public class AcuityTestViewState extends MvpViewState<AcuityTestView> implements AcuityTestView {
    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand navigateToCommand = new RouterBackToCommand(flow);
        // beforeApply runs before the attachment check, so the strategy can add this command to
        // the queue, or replace an older one, even while no view is attached.
        viewCommands.beforeApply(navigateToCommand);

        // With no view attached the method returns here and leaves the command queued. afterApply
        // is skipped, so a one-time router command stays queued until a view attaches and receives
        // it.
        if (hasNotView()) {
            return;
        }

        // views holds every currently attached view, and each one gets the same call with the
        // original argument.
        for (AcuityTestView mView : views) {
            mView.routerBackTo(flow);
        }

        // afterApply lets the strategy act on a command that has now been delivered. For the
        // one-execution router commands, this is where the command leaves the queue so it is not
        // replayed.
        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerExit() {
        // The exit command has no fields because routerExit takes no argument. It still goes
        // through the queue, so an exit issued while detached reaches the next view that attaches.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerFinishFlow() {
        // Like exit, finishing the flow is queued with no data, so a detached screen finishes its
        // flow as soon as a view attaches.
        RouterFinishFlowCommand navigateToCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerFinishFlow();
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        // Forwarding goes to views in their iteration order; with two attached views, both perform
        // the same forward navigation.
        RouterForwardToCommand navigateToCommand = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerForwardTo(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen flow) {
        // The parameter is named flow here but carries the screen given to routerNavigateTo.
        // RouterNavigateToCommand keeps it in its screen field for replay.
        RouterNavigateToCommand navigateToCommand = new RouterNavigateToCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerNavigateTo(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... flows) {
        // flows arrives as one array, and that same array is stored in the command and passed to
        // every view. A replay therefore hands over the screens in the order they were given.
        RouterNewRootChainCommand navigateToCommand = new RouterNewRootChainCommand(flows);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerNewRootChain(flows);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    /**
     * The new-root, replace, start-flow and start-single methods below differ only in the command
     * class they build and the view method they forward to.
     */
    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand navigateToCommand = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen flow) {
        RouterNewRootScreenCommand navigateToCommand = new RouterNewRootScreenCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerNewRootScreen(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand navigateToCommand = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen flow) {
        RouterReplaceScreenCommand navigateToCommand = new RouterReplaceScreenCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerReplaceScreen(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand navigateToCommand = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerStartFlow(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        RouterStartSingleCommand navigateToCommand = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.routerStartSingle(flow);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        // SetProgressCommand's strategy replaces an earlier queued setProgress command. For
        // example, calling show=true and then show=false while detached leaves only the hide for
        // the next view.
        SetProgressCommand setProgressCommand = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.setProgress(show, immediately);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void showTestStep(int imageResId, int vision, float dpmm, int distance) {
        // Queuing a step under DATA_TAG drops any queued answer-variants or info command. After a
        // step followed by answer variants, a reattached view sees only the answer variants.
        ShowTestStepCommand showTestStepCommand = new ShowTestStepCommand(imageResId, vision, dpmm, distance);
        viewCommands.beforeApply(showTestStepCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.showTestStep(imageResId, vision, dpmm, distance);
        }

        viewCommands.afterApply(showTestStepCommand);
    }

    @Override
    public void showTestProgress(int progress) {
        // Progress is kept per kind, apart from DATA_TAG, so the last progress value survives next
        // to whichever data command is queued.
        ShowTestProgressCommand showTestProgressCommand = new ShowTestProgressCommand(progress);
        viewCommands.beforeApply(showTestProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.showTestProgress(progress);
        }

        viewCommands.afterApply(showTestProgressCommand);
    }

    @Override
    public void showAnswerVariants(AcuityTestSymbolsType symbolsType, Symbol selectedSymbol) {
        // symbolsType and selectedSymbol are captured together, so a replay restores the variants
        // with the same selection.
        ShowAnswerVariantsCommand showAnswerVariantsCommand = new ShowAnswerVariantsCommand(symbolsType, selectedSymbol);
        viewCommands.beforeApply(showAnswerVariantsCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.showAnswerVariants(symbolsType, selectedSymbol);
        }

        viewCommands.afterApply(showAnswerVariantsCommand);
    }

    @Override
    public void showInfo(TestEyesType eyesType) {
        // Like the step and answer commands, showInfo displaces whichever DATA_TAG command is
        // queued, so info can only be replayed if it was the newest data call.
        ShowInfoCommand showInfoCommand = new ShowInfoCommand(eyesType);
        viewCommands.beforeApply(showInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (AcuityTestView mView : views) {
            mView.showInfo(eyesType);
        }

        viewCommands.afterApply(showInfoCommand);
    }

    /**
     * Each command class holds the arguments of one view call in public final fields and reapplies
     * them in apply, which the queue calls when it restores a view.
     */
    public class ShowInfoCommand extends ViewCommand<AcuityTestView> {
        public final TestEyesType eyesType;

        public ShowInfoCommand(TestEyesType eyesType) {
            // Under AddToEndSingleTagStrategy the tag passed here decides which queued commands
            // this one displaces.
            super("DATA_TAG", AddToEndSingleTagStrategy.class);
            this.eyesType = eyesType;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.showInfo(eyesType);
        }
    }

    public class ShowAnswerVariantsCommand extends ViewCommand<AcuityTestView> {
        public final AcuityTestSymbolsType symbolsType;
        public final Symbol selectedSymbol;

        public ShowAnswerVariantsCommand(AcuityTestSymbolsType symbolsType, Symbol selectedSymbol) {
            super("DATA_TAG", AddToEndSingleTagStrategy.class);
            this.symbolsType = symbolsType;
            this.selectedSymbol = selectedSymbol;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.showAnswerVariants(symbolsType, selectedSymbol);
        }
    }

    /**
     * All four step values are kept together, so a replay restores the step exactly as it was last
     * sent.
     */
    public class ShowTestStepCommand extends ViewCommand<AcuityTestView> {
        public final int imageResId;
        public final int vision;
        public final float dpmm;
        public final int distance;

        public ShowTestStepCommand(int imageResId, int vision, float dpmm, int distance) {
            super("DATA_TAG", AddToEndSingleTagStrategy.class);
            this.imageResId = imageResId;
            this.vision = vision;
            this.dpmm = dpmm;
            this.distance = distance;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.showTestStep(imageResId, vision, dpmm, distance);
        }
    }

    public class ShowTestProgressCommand extends ViewCommand<AcuityTestView> {
        public final int progress;

        public ShowTestProgressCommand(int progress) {
            // This command uses AddToEndSingleStrategy rather than the DATA_TAG strategy, so it
            // never displaces a data command.
            super("showTestProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.showTestProgress(progress);
        }
    }

    public class SetProgressCommand extends ViewCommand<AcuityTestView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            // It shares the progress strategy, so a pending setProgress only replaces an earlier
            // setProgress.
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.setProgress(show, immediately);
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            // OneExecutionStateStrategy keeps the command while no view is attached and removes it
            // at afterApply, so navigation is not repeated when a view is recreated.
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerNewRootScreen(screen);
        }
    }

    public class RouterNewRootChainCommand extends ViewCommand<AcuityTestView> {
        /**
         * screens holds the whole chain in call order.
         */
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerNewRootChain(screens);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerReplaceScreen(screen);
        }
    }

    public class RouterExitCommand extends ViewCommand<AcuityTestView> {
        public RouterExitCommand() {
            // Exit carries no arguments and, like every router command here, runs once.
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerExit();
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerStartFlow(flow);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerNewRootFlow(flow);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerReplaceFlow(flow);
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<AcuityTestView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerFinishFlow();
        }
    }

    /**
     * The back, forward and single-start commands each store one screen in a field named flow and
     * follow the same run-once rule.
     */
    public class RouterBackToCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerBackTo(flow);
        }
    }

    public class RouterForwardToCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerForwardTo(flow);
        }
    }

    /**
     * apply repeats the view call with the stored screen when the queue delivers this command to a
     * newly attached view.
     */
    public class RouterStartSingleCommand extends ViewCommand<AcuityTestView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(AcuityTestView mView) {
            mView.routerStartSingle(flow);
        }
    }
}
