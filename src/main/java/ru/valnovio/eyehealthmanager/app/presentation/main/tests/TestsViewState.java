/*
 * Forwards each navigation request from a presenter to every attached router view, and holds it in
 * Moxy's command queue when no view is attached. Each router method builds a matching nested
 * command and passes it to viewCommands.beforeApply. It then either returns early or calls the
 * same method on every view in views, followed by afterApply. Every command uses
 * OneExecutionStateStrategy. A request made with no view therefore stays queued and is applied to
 * the next view that attaches, while one delivered live is dropped from the queue and is not
 * replayed.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main.tests;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import navigation.NavigationScreen;

/**
 * View state that queues router commands and forwards them to every attached view.
 */
public class TestsViewState extends MvpViewState<TestsRouterView> implements TestsRouterView {

  /**
   * Keeps the target flow so that a queued back-to request can be replayed later with the same
   * argument.
   */
  public class BackToCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public BackToCommand(NavigationScreen flow) {
      // The tag and strategy class are the same for every instance, so all back-to requests are
      // queued under one rule.
      super("routerBackTo", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    /**
     * Used only when the view state replays its queue to a view that has just attached; the live
     * path in routerBackTo calls the views directly instead.
     */
    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerBackTo(flow);
    }
  }

  @Override
  public void routerBackTo(NavigationScreen flow) {
    BackToCommand command = new BackToCommand(flow);
    // The command is queued before the view check so that the request is not lost when no view is
    // attached.
    viewCommands.beforeApply(command);

    // Returning here skips afterApply, which leaves the command in the queue; a back-to issued
    // while no view is attached reaches the view when one attaches.
    if (hasNotView()) {
      return;
    }

    // Each attached view gets the call, so with two attached views both perform the navigation.
    for (TestsRouterView routerView : views) {
      routerView.routerBackTo(flow);
    }


    // Under the one-execution strategy this removes the command again, so re-attaching a view
    // later does not repeat a navigation that already happened.
    viewCommands.afterApply(command);
  }

  public class ExitCommand extends ViewCommand<TestsRouterView> {
    public ExitCommand() {
      super("routerExit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerExit();
    }
  }

  @Override
  public void routerExit() {
    // Exit takes no argument, so the command carries no state; it is still queued so that it
    // survives a moment with no view.
    ExitCommand command = new ExitCommand();
    viewCommands.beforeApply(command);

    // An exit requested with no view waits in the queue until a view attaches.
    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerExit();
    }


    viewCommands.afterApply(command);
  }

  public class FinishFlowCommand extends ViewCommand<TestsRouterView> {
    public FinishFlowCommand() {
      super("routerFinishFlow", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerFinishFlow();
    }
  }

  @Override
  public void routerFinishFlow() {
    // Finishing a flow follows the same queue, check and deliver order as routerBackTo.
    FinishFlowCommand command = new FinishFlowCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerFinishFlow();
    }


    // Dropping the command after live delivery keeps a finished flow from being finished a second
    // time on re-attach.
    viewCommands.afterApply(command);
  }

  public class ForwardToCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public ForwardToCommand(NavigationScreen flow) {
      super("routerForwardTo", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerForwardTo(flow);
    }
  }

  @Override
  public void routerForwardTo(NavigationScreen flow) {
    // The flow is captured in the command before delivery so a delayed replay sends the same
    // target.
    ForwardToCommand command = new ForwardToCommand(flow);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerForwardTo(flow);
    }


    viewCommands.afterApply(command);
  }

  public class NavigateToCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen screen;

    public NavigateToCommand(NavigationScreen screen) {
      super("routerNavigateTo", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerNavigateTo(screen);
    }
  }

  @Override
  public void routerNavigateTo(NavigationScreen screen) {
    // Same pattern, with a single screen in place of a flow.
    NavigateToCommand command = new NavigateToCommand(screen);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerNavigateTo(screen);
    }


    viewCommands.afterApply(command);
  }

  public class NewRootChainCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen[] screens;

    public NewRootChainCommand(NavigationScreen[] screens) {
      super("routerNewRootChain", OneExecutionStateStrategy.class);
      // The varargs array is stored as the field, and a delayed replay passes that same array to
      // the view.
      this.screens = screens;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerNewRootChain(screens);
    }
  }

  @Override
  public void routerNewRootChain(NavigationScreen... screens) {
    // A call with no arguments still builds a command holding an empty array, and that empty array
    // is what the views receive.
    NewRootChainCommand command = new NewRootChainCommand(screens);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerNewRootChain(screens);
    }


    viewCommands.afterApply(command);
  }

  public class NewRootFlowCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public NewRootFlowCommand(NavigationScreen flow) {
      super("routerNewRootFlow", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerNewRootFlow(flow);
    }
  }

  @Override
  public void routerNewRootFlow(NavigationScreen flow) {
    // Requests to make a flow the new root are queued and dropped in the same order as the other
    // commands.
    NewRootFlowCommand command = new NewRootFlowCommand(flow);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerNewRootFlow(flow);
    }


    viewCommands.afterApply(command);
  }

  public class NewRootScreenCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen screen;

    public NewRootScreenCommand(NavigationScreen screen) {
      super("routerNewRootScreen", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerNewRootScreen(screen);
    }
  }

  @Override
  public void routerNewRootScreen(NavigationScreen screen) {
    // Root-screen requests follow the same order, with a screen argument.
    NewRootScreenCommand command = new NewRootScreenCommand(screen);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerNewRootScreen(screen);
    }


    viewCommands.afterApply(command);
  }

  public class ReplaceFlowCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public ReplaceFlowCommand(NavigationScreen flow) {
      super("routerReplaceFlow", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerReplaceFlow(flow);
    }
  }

  @Override
  public void routerReplaceFlow(NavigationScreen flow) {
    // Replacing a flow is queued first, so a replacement issued while no view is attached is
    // applied when one attaches.
    ReplaceFlowCommand command = new ReplaceFlowCommand(flow);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerReplaceFlow(flow);
    }


    viewCommands.afterApply(command);
  }

  public class ReplaceScreenCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen screen;

    public ReplaceScreenCommand(NavigationScreen screen) {
      super("routerReplaceScreen", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerReplaceScreen(screen);
    }
  }

  @Override
  public void routerReplaceScreen(NavigationScreen screen) {
    // Screen replacement uses the identical queue, check and deliver sequence.
    ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerReplaceScreen(screen);
    }


    viewCommands.afterApply(command);
  }

  public class StartFlowCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public StartFlowCommand(NavigationScreen flow) {
      super("routerStartFlow", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerStartFlow(flow);
    }
  }

  @Override
  public void routerStartFlow(NavigationScreen flow) {
    // Starting a flow captures the flow in the command so the view receives it even if no view is
    // attached yet.
    StartFlowCommand command = new StartFlowCommand(flow);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerStartFlow(flow);
    }


    viewCommands.afterApply(command);
  }

  public class StartSingleCommand extends ViewCommand<TestsRouterView> {
    public final NavigationScreen flow;

    public StartSingleCommand(NavigationScreen flow) {
      super("routerStartSingle", OneExecutionStateStrategy.class);
      this.flow = flow;
    }

    @Override
    public void apply(TestsRouterView mvpView) {
      mvpView.routerStartSingle(flow);
    }
  }

  @Override
  public void routerStartSingle(NavigationScreen flow) {
    // Each call makes a fresh command. Under this strategy, two calls made while no view is
    // attached queue two commands, both replayed in order.
    StartSingleCommand command = new StartSingleCommand(flow);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (TestsRouterView routerView : views) {
      routerView.routerStartSingle(flow);
    }


    // The last afterApply empties this request from the queue, as in every other router method.
    viewCommands.afterApply(command);
  }
}
