/*
 * Buffers and relays navigation requests from a presenter to the attached ContrastInfoView
 * instances through Moxy's view-state mechanism. Each router method wraps its arguments in a
 * matching ViewCommand, registers it with viewCommands, and calls the same method on every
 * attached view. Every command uses OneExecutionStateStrategy, so a command stays queued only
 * until one delivery has happened. If no view is attached, the command stays in the queue and Moxy
 * replays it through its apply method when a view attaches.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements ContrastInfoView so a presenter can call it as if it were the view; each method
 * follows the same before-apply, check, dispatch, after-apply order.
 */
public class ContrastInfoViewState extends MvpViewState<ContrastInfoView> implements ContrastInfoView {
	@Override
	public void routerBackTo(navigation.NavigationScreen screen) {
		BackToCommand command = new BackToCommand(screen);
		// The command must be queued before the view check, so a request made while no view is
		// attached is kept for later replay instead of being lost.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, which leaves the queued command in place; with
		// OneExecutionStateStrategy it is then run once on the next attach.
		if(hasNotView()) {
			return;
		}

		// A request is delivered to every view attached to this state, so two attached views each
		// receive one routerBackTo call.
		for(ContrastInfoView view: views) {
			view.routerBackTo(screen);
		}

		// Called only after a live dispatch; under the one-execution strategy this removes the
		// command so a later reattach does not repeat the navigation.
		viewCommands.afterApply(command);
	}

	@Override
	public void routerExit() {
		ExitCommand command = new ExitCommand();
		// Exit takes no arguments, so the command carries only its tag and strategy; queuing and
		// removal follow the same rules as routerBackTo.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerExit();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerFinishFlow() {
		FinishFlowCommand command = new FinishFlowCommand();
		// Same order as the other router methods: without a view, the finish request waits in the
		// queue until a view attaches.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerFinishFlow();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerForwardTo(navigation.NavigationScreen screen) {
		ForwardToCommand command = new ForwardToCommand(screen);
		// The screen is captured in the command now, so a replay after reattach forwards to the
		// same screen that was requested here.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerForwardTo(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNavigateTo(navigation.NavigationScreen screen) {
		RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerNavigateTo(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootChain(navigation.NavigationScreen... screens) {
		// The varargs array is passed to the command as is, so a call with no screens queues an
		// empty array rather than null.
		NewRootChainCommand command = new NewRootChainCommand(screens);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			// Views receive the same array instance that the command stores.
			view.routerNewRootChain(screens);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootFlow(navigation.NavigationScreen screen) {
		NewRootFlowCommand command = new NewRootFlowCommand(screen);
		// Queued before the view check, like the other methods, so a new root flow requested with
		// no view attached still happens once on attach.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerNewRootFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerNewRootScreen(navigation.NavigationScreen screen) {
		NewRootScreenCommand command = new NewRootScreenCommand(screen);
		// Uses the same queue-then-dispatch sequence; the screen argument is held by the command
		// for a possible replay.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerNewRootScreen(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerReplaceFlow(navigation.NavigationScreen screen) {
		ReplaceFlowCommand command = new ReplaceFlowCommand(screen);
		// Same sequence as the other router methods; the flow argument is kept for a possible
		// replay.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerReplaceFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerReplaceScreen(navigation.NavigationScreen screen) {
		ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
		// Queued and then removed after a live dispatch, like the other router calls.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerReplaceScreen(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerStartFlow(navigation.NavigationScreen screen) {
		StartFlowCommand command = new StartFlowCommand(screen);
		// Same queue-then-dispatch sequence as routerBackTo.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerStartFlow(screen);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void routerStartSingle(navigation.NavigationScreen screen) {
		StartSingleCommand command = new StartSingleCommand(screen);
		// Queued before the check, so a start request made with no view attached runs once when a
		// view attaches.
		viewCommands.beforeApply(command);

		if(hasNotView()) {
			return;
		}

		for(ContrastInfoView view: views) {
			view.routerStartSingle(screen);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Replayed by Moxy on a newly attached view when the matching routerFinishFlow call found no
	 * view; apply repeats that call.
	 */
	public class FinishFlowCommand extends ViewCommand<ContrastInfoView> {
		public FinishFlowCommand() {
			// The tag string matches the router method's name, and the strategy class decides that
			// the command is dropped after one execution.
			super("routerFinishFlow", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerFinishFlow();
		}
	}

	public class RouterNavigateToCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Final, so a replay always uses the screen given at creation.
		 */
		public final navigation.NavigationScreen screen;

		public RouterNavigateToCommand(navigation.NavigationScreen screen) {
			super("routerNavigateTo", OneExecutionStateStrategy.class);
			this.screen = screen;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerNavigateTo(screen);
		}
	}

	public class BackToCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Despite the name flow, this holds the screen passed to routerBackTo and is handed back
		 * unchanged on replay.
		 */
		public final navigation.NavigationScreen flow;

		public BackToCommand(navigation.NavigationScreen flow) {
			super("routerBackTo", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerBackTo(flow);
		}
	}

	public class ReplaceFlowCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerReplaceFlow for replay.
		 */
		public final navigation.NavigationScreen flow;

		public ReplaceFlowCommand(navigation.NavigationScreen flow) {
			super("routerReplaceFlow", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerReplaceFlow(flow);
		}
	}

	public class ExitCommand extends ViewCommand<ContrastInfoView> {
		public ExitCommand() {
			// Carries no data; replay simply repeats routerExit on the attached view.
			super("routerExit", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerExit();
		}
	}

	public class StartFlowCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerStartFlow for replay.
		 */
		public final navigation.NavigationScreen flow;

		public StartFlowCommand(navigation.NavigationScreen flow) {
			super("routerStartFlow", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerStartFlow(flow);
		}
	}

	public class ForwardToCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerForwardTo for replay.
		 */
		public final navigation.NavigationScreen flow;

		public ForwardToCommand(navigation.NavigationScreen flow) {
			super("routerForwardTo", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerForwardTo(flow);
		}
	}

	public class NewRootFlowCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerNewRootFlow for replay.
		 */
		public final navigation.NavigationScreen flow;

		public NewRootFlowCommand(navigation.NavigationScreen flow) {
			super("routerNewRootFlow", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerNewRootFlow(flow);
		}
	}

	public class ReplaceScreenCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerReplaceScreen for replay.
		 */
		public final navigation.NavigationScreen screen;

		public ReplaceScreenCommand(navigation.NavigationScreen screen) {
			super("routerReplaceScreen", OneExecutionStateStrategy.class);
			this.screen = screen;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerReplaceScreen(screen);
		}
	}

	public class StartSingleCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerStartSingle for replay.
		 */
		public final navigation.NavigationScreen flow;

		public StartSingleCommand(navigation.NavigationScreen flow) {
			super("routerStartSingle", OneExecutionStateStrategy.class);
			this.flow = flow;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerStartSingle(flow);
		}
	}

	public class NewRootChainCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * The array is stored as given, without a copy, so changes the caller makes to it before a
		 * replay are seen by apply.
		 */
		public final navigation.NavigationScreen[] screens;

		public NewRootChainCommand(navigation.NavigationScreen[] screens) {
			super("routerNewRootChain", OneExecutionStateStrategy.class);
			this.screens = screens;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			mvpView.routerNewRootChain(screens);
		}
	}

	public class NewRootScreenCommand extends ViewCommand<ContrastInfoView> {
		/**
		 * Holds the screen argument of routerNewRootScreen for replay.
		 */
		public final navigation.NavigationScreen screen;

		public NewRootScreenCommand(navigation.NavigationScreen screen) {
			super("routerNewRootScreen", OneExecutionStateStrategy.class);
			this.screen = screen;
		}

		@Override
		public void apply(ContrastInfoView mvpView) {
			// Replays the request with the stored screen on whichever view Moxy is attaching.
			mvpView.routerNewRootScreen(screen);
		}
	}
}
