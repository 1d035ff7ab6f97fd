/*
 * Stands between a presenter and its attached SettingsView instances, recording each view call as
 * a command so that a view attaching later can be brought up to date. Each interface method builds
 * a command object and hands it to the inherited command queue through beforeApply. It then
 * forwards the call to every attached view and finishes with afterApply. The strategy class each
 * command passes to its constructor decides what the queue keeps: the last progress and data calls
 * stay for replay, while navigation and selection commands run once and are removed.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main.settings;

import navigation.NavigationScreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme;
import ru.valnovio.eyehealthmanager.domain.model.common.Language;

public class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {
    @Override
    public void populateData(Language language, AppTheme theme) {
        // The command is built and queued before the check for views, so a call made with no view
        // attached still reaches the next one: it sits in the queue and is replayed on attach.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(language, theme);
        // Under the add-to-end-single strategy, beforeApply drops any earlier command of this kind
        // before appending this one. After three calls, only the third language and theme pair is
        // kept.
        viewCommands.beforeApply(populateDataCommand);

        // Returning here skips afterApply, so the command stays queued until a view attaches and
        // the queue replays it.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same arguments; with two views attached, each gets one
        // call.
        for (SettingsView view : views) {
            view.populateData(language, theme);
        }

        // For add-to-end-single, afterApply leaves the command in the queue, which is what lets a
        // later view receive the current language and theme without the presenter calling again.
        viewCommands.afterApply(populateDataCommand);
    }

    @Override
    public void routerBackTo(NavigationScreen flow) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(flow);
        // Queued with the one-execution strategy, so a navigation requested while no view is
        // attached is held for the next view instead of being lost.
        viewCommands.beforeApply(routerBackToCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerBackTo(flow);
        }

        // For one-execution commands, afterApply removes the command from the queue, so a view
        // attaching afterwards does not repeat this navigation.
        viewCommands.afterApply(routerBackToCommand);
    }

    @Override
    public void routerExit() {
        // The command carries no arguments; it only records that an exit was requested, and it
        // goes through the same queue, deliver and remove sequence as the other navigation calls.
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    @Override
    public void routerForwardTo(NavigationScreen flow) {
        // Follows the same record, deliver, finalize order as routerBackTo; only the command class
        // and the view method differ.
        RouterForwardToCommand routerForwardToCommand = new RouterForwardToCommand(flow);
        viewCommands.beforeApply(routerForwardToCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerForwardTo(flow);
        }

        viewCommands.afterApply(routerForwardToCommand);
    }

    @Override
    public void routerNavigateTo(NavigationScreen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(routerNavigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    @Override
    public void routerNewRootChain(NavigationScreen... screens) {
        // The varargs array is stored in the command as given, and that same array reaches each
        // view and any later replay. A call with no screens passes an empty array rather than
        // null.
        RouterNewRootChainCommand routerNewRootChainCommand = new RouterNewRootChainCommand(screens);
        viewCommands.beforeApply(routerNewRootChainCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerNewRootChain(screens);
        }

        viewCommands.afterApply(routerNewRootChainCommand);
    }

    @Override
    public void routerNewRootFlow(NavigationScreen flow) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(flow);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerNewRootFlow(flow);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(NavigationScreen screen) {
        // If several views are attached, each performs this root change, and the command is
        // removed only after all of them have run it.
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(NavigationScreen flow) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(flow);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerReplaceFlow(flow);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    @Override
    public void routerReplaceScreen(NavigationScreen screen) {
        RouterReplaceScreenCommand routerReplaceScreenCommand = new RouterReplaceScreenCommand(screen);
        viewCommands.beforeApply(routerReplaceScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerReplaceScreen(screen);
        }

        viewCommands.afterApply(routerReplaceScreenCommand);
    }

    @Override
    public void routerStartFlow(NavigationScreen flow) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(flow);
        viewCommands.beforeApply(routerStartFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerStartFlow(flow);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    @Override
    public void routerStartSingle(NavigationScreen flow) {
        RouterStartSingleCommand routerStartSingleCommand = new RouterStartSingleCommand(flow);
        viewCommands.beforeApply(routerStartSingleCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.routerStartSingle(flow);
        }

        viewCommands.afterApply(routerStartSingleCommand);
    }

    @Override
    public void setProgress(boolean show, boolean immediately) {
        // Shares add-to-end-single with populateData. After a call with show true and then one
        // with show false, a view attaching later replays only the false call.
        SetProgressCommand setProgressCommand = new SetProgressCommand(show, immediately);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.setProgress(show, immediately);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void showLanguageSelection(Language language) {
        // One-execution: the selection prompt reaches the attached views once and is then removed,
        // so re-attaching does not reopen it.
        ShowLanguageSelectionCommand showLanguageSelectionCommand = new ShowLanguageSelectionCommand(language);
        viewCommands.beforeApply(showLanguageSelectionCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showLanguageSelection(language);
        }

        viewCommands.afterApply(showLanguageSelectionCommand);
    }

    @Override
    public void showThemeSelection(AppTheme theme) {
        // Mirrors showLanguageSelection: the theme prompt is held while no view is attached and is
        // removed after it has been delivered.
        ShowThemeSelectionCommand showThemeSelectionCommand = new ShowThemeSelectionCommand(theme);
        viewCommands.beforeApply(showThemeSelectionCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showThemeSelection(theme);
        }

        viewCommands.afterApply(showThemeSelectionCommand);
    }

    /**
     * Holds the arguments of one setProgress call. The name passed to super is the command's tag,
     * and the strategy class selects how the queue treats it.
     */
    public class SetProgressCommand extends ViewCommand<SettingsView> {
        public final boolean show;
        public final boolean immediately;

        public SetProgressCommand(boolean show, boolean immediately) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.show = show;
            this.immediately = immediately;
        }

        @Override
        public void apply(SettingsView view) {
            view.setProgress(show, immediately);
        }
    }

    /**
     * Final fields mean a replayed command always shows the language and theme from the call that
     * created it, not any later values.
     */
    public class PopulateDataCommand extends ViewCommand<SettingsView> {
        public final Language language;
        public final AppTheme theme;

        public PopulateDataCommand(Language language, AppTheme theme) {
            super("populateData", AddToEndSingleStrategy.class);
            this.language = language;
            this.theme = theme;
        }

        @Override
        public void apply(SettingsView view) {
            view.populateData(language, theme);
        }
    }

    /**
     * Each navigation command below pairs a tag with OneExecutionStateStrategy, which drops the
     * command from the queue once it has been applied.
     */
    public class RouterNavigateToCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen screen;

        public RouterNavigateToCommand(NavigationScreen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerNavigateTo(screen);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen screen;

        public RouterNewRootScreenCommand(NavigationScreen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerNewRootScreen(screen);
        }
    }

    /**
     * Holds the same array reference that the caller passed, so replay and live delivery see
     * identical screens.
     */
    public class RouterNewRootChainCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen[] screens;

        public RouterNewRootChainCommand(NavigationScreen[] screens) {
            super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerNewRootChain(screens);
        }
    }

    public class RouterReplaceScreenCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen screen;

        public RouterReplaceScreenCommand(NavigationScreen screen) {
            super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerReplaceScreen(screen);
        }
    }

    /**
     * Has no fields, since routerExit takes no arguments. Once run, it is not replayed to later
     * views.
     */
    public class RouterExitCommand extends ViewCommand<SettingsView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView view) {
            view.routerExit();
        }
    }

    public class RouterStartFlowCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterStartFlowCommand(NavigationScreen flow) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerStartFlow(flow);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterNewRootFlowCommand(NavigationScreen flow) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerNewRootFlow(flow);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterReplaceFlowCommand(NavigationScreen flow) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerReplaceFlow(flow);
        }
    }

    /**
     * Like RouterExitCommand, this command has no arguments and exists only to carry the tag and
     * the one-execution strategy.
     */
    public class RouterFinishFlowCommand extends ViewCommand<SettingsView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView view) {
            view.routerFinishFlow();
        }
    }

    /**
     * The field is named flow, matching the view method's parameter; apply passes it straight
     * through.
     */
    public class RouterBackToCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterBackToCommand(NavigationScreen flow) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerBackTo(flow);
        }
    }

    public class RouterForwardToCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterForwardToCommand(NavigationScreen flow) {
            super("routerForwardTo", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerForwardTo(flow);
        }
    }

    public class RouterStartSingleCommand extends ViewCommand<SettingsView> {
        public final NavigationScreen flow;

        public RouterStartSingleCommand(NavigationScreen flow) {
            super("routerStartSingle", OneExecutionStateStrategy.class);
            this.flow = flow;
        }

        @Override
        public void apply(SettingsView view) {
            view.routerStartSingle(flow);
        }
    }

    /**
     * Keeps the language that was in use when the prompt was requested and hands it to the view
     * unchanged.
     */
    public class ShowLanguageSelectionCommand extends ViewCommand<SettingsView> {
        public final Language language;

        public ShowLanguageSelectionCommand(Language language) {
            super("showLanguageSelection", OneExecutionStateStrategy.class);
            this.language = language;
        }

        @Override
        public void apply(SettingsView view) {
            view.showLanguageSelection(language);
        }
    }

    /**
     * Keeps the theme that was in use when the prompt was requested. Under one-execution, a prompt
     * raised while detached is shown on the next attach and then forgotten.
     */
    public class ShowThemeSelectionCommand extends ViewCommand<SettingsView> {
        public final AppTheme theme;

        public ShowThemeSelectionCommand(AppTheme theme) {
            super("showThemeSelection", OneExecutionStateStrategy.class);
            this.theme = theme;
        }

        /**
         * Runs both on live delivery and on replay from the queue, so the view method must cope
         * with being called right after the view attaches.
         */
        @Override
        public void apply(SettingsView view) {
            view.showThemeSelection(theme);
        }
    }
}
