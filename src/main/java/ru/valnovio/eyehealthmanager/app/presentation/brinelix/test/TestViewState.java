/*
 * Sits between a presenter and its attached TestView instances. It forwards each TestView call to
 * every attached view and records the call as a command object that Moxy can replay. Every public
 * method follows the same order: it builds a command, lets that command's strategy update the
 * shared viewCommands queue through beforeApply, stops if no view is attached, calls each view,
 * and then lets the strategy finish through afterApply. The nested command classes carry the
 * call's arguments, a tag and a strategy class, and their apply methods repeat the call on a view
 * that attaches later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.test;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;

import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings;

/**
 * The strategy class passed in each command constructor mirrors the annotation on the same
 * TestView method, and that class is the one the queue consults when storing and replaying the
 * call.
 */
public class TestViewState extends MvpViewState<TestView> implements TestView {
	@Override
	public void routerBackTo(NavigationScreen screen) {
		BackToCommand command = new BackToCommand(screen);
		// For a one-execution command this adds it to the queue before any view is touched, so the
		// call is not lost when nothing is attached yet.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, which leaves the command queued; for example,
		// routerBackTo called while the screen is detached stays pending and is applied when a
		// view attaches.
		if (hasNotView()) {
            return;
        }

		// Calls go straight to each view object rather than through the command's apply; views
		// holds every currently attached TestView.
		for (TestView view : views) {
			view.routerBackTo(screen);
		}

		// After delivery the one-execution strategy drops the command, so a view that attaches
		// later does not navigate back a second time.
		viewCommands.afterApply(command);
	}

	@Override
	public void routerExit() {
		// Same sequence as routerBackTo: an exit issued with no view attached is held until a view
		// attaches, then removed once it has been delivered.
		ExitCommand command = new ExitCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerExit();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerFinishFlow() {
		FinishFlowCommand command = new FinishFlowCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerFinishFlow();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerForwardTo(NavigationScreen screen) {
		ForwardToCommand command = new ForwardToCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerForwardTo(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNavigateTo(NavigationScreen screen) {
		NavigateToCommand command = new NavigateToCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerNavigateTo(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootChain(NavigationScreen... screens) {
		// The command keeps the varargs array by reference, so if a caller passes an explicit
		// array and later changes its elements, a delayed replay sees the changed screens.
		NewRootChainCommand command = new NewRootChainCommand(screens);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerNewRootChain(screens);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootFlow(NavigationScreen screen) {
		NewRootFlowCommand command = new NewRootFlowCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerNewRootFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootScreen(NavigationScreen screen) {
		NewRootScreenCommand command = new NewRootScreenCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerNewRootScreen(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerReplaceFlow(NavigationScreen screen) {
		ReplaceFlowCommand command = new ReplaceFlowCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerReplaceFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerReplaceScreen(NavigationScreen screen) {
		ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerReplaceScreen(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerStartFlow(NavigationScreen screen) {
		StartFlowCommand command = new StartFlowCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerStartFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerStartSingle(NavigationScreen screen) {
		StartSingleCommand command = new StartSingleCommand(screen);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.routerStartSingle(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void setScale(TestingSettings settings) {
		// SetScaleCommand uses AddToEndSingleStrategy, whose beforeApply removes any earlier
		// setScale command from the queue and appends this one. Example: settings A and then
		// settings B sent while detached leave only B, so the attaching view receives B once.
		SetScaleCommand command = new SetScaleCommand(settings);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.setScale(settings);
		}

		// This strategy keeps the command queued after delivery, so a view that attaches later,
		// such as a recreated one, gets the latest settings applied again.
		viewCommands.afterApply(command);
	}

	/**
	 * Records a routerBackTo call and stores its target screen, so apply can repeat the same call
	 * on a view that attaches after the original call.
	 */
	public class BackToCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public BackToCommand(NavigationScreen screen) {
			// The first argument is the command's tag; the second is the strategy class that
			// beforeApply and afterApply consult for this command.
			super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerBackTo(screen);
        }
	}

	public class ExitCommand extends ViewCommand<TestView> {
		public ExitCommand() {
			super("routerExit", OneExecutionStateStrategy.class);
        }

		@Override
		public void apply(TestView view) {
            view.routerExit();
        }
	}

	public class FinishFlowCommand extends ViewCommand<TestView> {
		public FinishFlowCommand() {
			super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

		@Override
		public void apply(TestView view) {
            view.routerFinishFlow();
        }
	}

	public class ForwardToCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public ForwardToCommand(NavigationScreen screen) {
			super("routerForwardTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerForwardTo(screen);
        }
	}

	public class NavigateToCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public NavigateToCommand(NavigationScreen screen) {
			super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerNavigateTo(screen);
        }
	}

	/**
	 * Holds the full chain of screens from one routerNewRootChain call, so replay passes the same
	 * array, and therefore the same screens in the same order, to the view.
	 */
	public class NewRootChainCommand extends ViewCommand<TestView> {
		public final NavigationScreen[] screens;

		public NewRootChainCommand(NavigationScreen[] screens) {
			super("routerNewRootChain", OneExecutionStateStrategy.class);
            this.screens = screens;
        }

		@Override
		public void apply(TestView view) {
            view.routerNewRootChain(screens);
        }
	}

	public class NewRootFlowCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public NewRootFlowCommand(NavigationScreen screen) {
			super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerNewRootFlow(screen);
        }
	}

	public class NewRootScreenCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public NewRootScreenCommand(NavigationScreen screen) {
			super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerNewRootScreen(screen);
        }
	}

	public class ReplaceFlowCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public ReplaceFlowCommand(NavigationScreen screen) {
			super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerReplaceFlow(screen);
        }
	}

	public class ReplaceScreenCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public ReplaceScreenCommand(NavigationScreen screen) {
			super("routerReplaceScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerReplaceScreen(screen);
        }
	}

	public class StartFlowCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public StartFlowCommand(NavigationScreen screen) {
			super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerStartFlow(screen);
        }
	}

	public class StartSingleCommand extends ViewCommand<TestView> {
		public final NavigationScreen screen;

		public StartSingleCommand(NavigationScreen screen) {
			super("routerStartSingle", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

		@Override
		public void apply(TestView view) {
            view.routerStartSingle(screen);
        }
	}

	/**
	 * This is the only command here that is not removed after delivery, and its
	 * AddToEndSingleStrategy is what lets restored views get the current settings.
	 */
	public class SetScaleCommand extends ViewCommand<TestView> {
		public final TestingSettings settings;

		public SetScaleCommand(TestingSettings settings) {
			super("setScale", AddToEndSingleStrategy.class);
            this.settings = settings;
        }

		@Override
		public void apply(TestView view) {
            view.setScale(settings);
        }
	}

	/**
	 * Follows the one-execution sequence: a prompt requested while detached waits in the queue,
	 * and once shown it is removed so a recreated view does not ask again.
	 */
	@Override
	public void showConfirmationDialog() {
		ShowConfirmationDialogCommand command = new ShowConfirmationDialogCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
            return;
        }

		for (TestView view : views) {
			view.showConfirmationDialog();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Carries no arguments, and apply shows the prompt on a view that attaches after the request.
	 */
	public class ShowConfirmationDialogCommand extends ViewCommand<TestView> {
		public ShowConfirmationDialogCommand() {
			super("showConfirmationDialog", OneExecutionStateStrategy.class);
        }

		@Override
		public void apply(TestView view) {
            view.showConfirmationDialog();
        }
	}
}
