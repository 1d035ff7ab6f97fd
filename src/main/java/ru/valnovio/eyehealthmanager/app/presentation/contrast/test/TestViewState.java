/*
 * Records each call made on TestView as a command object and forwards it to every attached view,
 * so Moxy can give calls to views that attach later. Every method follows the same order: build
 * the command, pass it to viewCommands.beforeApply so the queue is updated by the command's
 * strategy, return if no view is attached, and otherwise call each view directly and then
 * afterApply. The command classes hold the arguments and a tag equal to the method name.
 * AddToEndSingleStrategy keeps only the newest command with that tag, while
 * OneExecutionStateStrategy drops a command once it has been applied.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.test;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;

import ru.valnovio.eyehealthmanager.domain.model.common.Direction;

public class TestViewState extends MvpViewState<TestView> implements TestView {
   /**
    * Two calls made while no view is attached leave only the second in the queue, because both
    * commands share the tag populateData under AddToEndSingleStrategy. For example, progress 3 and
    * then progress 4 restores only 4 when a view attaches.
    */
   @Override
   public void populateData(Direction direction, float backgroundAlpha, float foregroundDelta, int progress) {
      TestViewState.PopulateDataCommand populateDataCommand = new TestViewState.PopulateDataCommand(direction, backgroundAlpha, foregroundDelta, progress);
      // beforeApply must run before the view check, because it is what queues the command. A call
      // made while detached is still delivered once a view attaches.
      this.viewCommands.beforeApply(populateDataCommand);
      // Returning here skips afterApply, so the strategy never removes the command and it waits
      // for the next attached view.
      if (this.hasNotView()) {
         return;
      }

      // The views are called directly here rather than through the command's apply; apply is used
      // only when replaying from the queue.
      for (TestView view : this.views) {
         view.populateData(direction, backgroundAlpha, foregroundDelta, progress);
      }

      // afterApply runs only after every attached view has received the call, so the strategy sees
      // a delivered command. Under AddToEndSingleStrategy the command stays queued for later
      // restoring.
      this.viewCommands.afterApply(populateDataCommand);
   }

   /**
    * The back command is removed once it has been applied under OneExecutionStateStrategy, so a
    * reattached view does not step back a second time.
    */
   @Override
   public void routerBackTo(NavigationScreen flow) {
      TestViewState.RouterBackToCommand routerBackToCommand = new TestViewState.RouterBackToCommand(flow);
      this.viewCommands.beforeApply(routerBackToCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerBackTo(flow);
      }

      this.viewCommands.afterApply(routerBackToCommand);
   }

   /**
    * The exit command carries only its tag and strategy. If the screen is detached, the exit waits
    * in the queue and runs once on the next attachment.
    */
   @Override
   public void routerExit() {
      TestViewState.RouterExitCommand routerExitCommand = new TestViewState.RouterExitCommand();
      this.viewCommands.beforeApply(routerExitCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerExit();
      }

      this.viewCommands.afterApply(routerExitCommand);
   }

   /**
    * This follows the same delivery path as routerExit. A finish issued while no view is attached
    * runs once, when a view attaches.
    */
   @Override
   public void routerFinishFlow() {
      TestViewState.RouterFinishFlowCommand routerFinishFlowCommand = new TestViewState.RouterFinishFlowCommand();
      this.viewCommands.beforeApply(routerFinishFlowCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerFinishFlow();
      }

      this.viewCommands.afterApply(routerFinishFlowCommand);
   }

   /**
    * The target is captured in the command before the view check, so the forward step is not lost
    * while the screen is detached.
    */
   @Override
   public void routerForwardTo(NavigationScreen flow) {
      TestViewState.RouterForwardToCommand routerForwardToCommand = new TestViewState.RouterForwardToCommand(flow);
      this.viewCommands.beforeApply(routerForwardToCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerForwardTo(flow);
      }

      this.viewCommands.afterApply(routerForwardToCommand);
   }

   @Override
   public void routerNavigateTo(NavigationScreen screen) {
      TestViewState.RouterNavigateToCommand routerNavigateToCommand = new TestViewState.RouterNavigateToCommand(screen);
      this.viewCommands.beforeApply(routerNavigateToCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerNavigateTo(screen);
      }

      this.viewCommands.afterApply(routerNavigateToCommand);
   }

   /**
    * The varargs array goes unchanged to the command and to each view. A call with no arguments
    * gives an empty array, and the command keeps that same array object for a later replay.
    */
   @Override
   public void routerNewRootChain(NavigationScreen... screens) {
      TestViewState.RouterNewRootChainCommand routerNewRootChainCommand = new TestViewState.RouterNewRootChainCommand(screens);
      this.viewCommands.beforeApply(routerNewRootChainCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerNewRootChain(screens);
      }

      this.viewCommands.afterApply(routerNewRootChainCommand);
   }

   /**
    * This works like the other navigation methods: it is queued, delivered to the attached views,
    * and dropped after one delivery.
    */
   @Override
   public void routerNewRootFlow(NavigationScreen flow) {
      TestViewState.RouterNewRootFlowCommand routerNewRootFlowCommand = new TestViewState.RouterNewRootFlowCommand(flow);
      this.viewCommands.beforeApply(routerNewRootFlowCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerNewRootFlow(flow);
      }

      this.viewCommands.afterApply(routerNewRootFlowCommand);
   }

   @Override
   public void routerNewRootScreen(NavigationScreen screen) {
      TestViewState.RouterNewRootScreenCommand routerNewRootScreenCommand = new TestViewState.RouterNewRootScreenCommand(screen);
      this.viewCommands.beforeApply(routerNewRootScreenCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerNewRootScreen(screen);
      }

      this.viewCommands.afterApply(routerNewRootScreenCommand);
   }

   /**
    * The argument is named flow here and screen in TestView, but it is passed through unchanged
    * either way.
    */
   @Override
   public void routerReplaceFlow(NavigationScreen flow) {
      TestViewState.RouterReplaceFlowCommand routerReplaceFlowCommand = new TestViewState.RouterReplaceFlowCommand(flow);
      this.viewCommands.beforeApply(routerReplaceFlowCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerReplaceFlow(flow);
      }

      this.viewCommands.afterApply(routerReplaceFlowCommand);
   }

   @Override
   public void routerReplaceScreen(NavigationScreen screen) {
      TestViewState.RouterReplaceScreenCommand routerReplaceScreenCommand = new TestViewState.RouterReplaceScreenCommand(screen);
      this.viewCommands.beforeApply(routerReplaceScreenCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerReplaceScreen(screen);
      }

      this.viewCommands.afterApply(routerReplaceScreenCommand);
   }

   @Override
   public void routerStartFlow(NavigationScreen flow) {
      TestViewState.RouterStartFlowCommand routerStartFlowCommand = new TestViewState.RouterStartFlowCommand(flow);
      this.viewCommands.beforeApply(routerStartFlowCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerStartFlow(flow);
      }

      this.viewCommands.afterApply(routerStartFlowCommand);
   }

   @Override
   public void routerStartSingle(NavigationScreen flow) {
      TestViewState.RouterStartSingleCommand routerStartSingleCommand = new TestViewState.RouterStartSingleCommand(flow);
      this.viewCommands.beforeApply(routerStartSingleCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.routerStartSingle(flow);
      }

      this.viewCommands.afterApply(routerStartSingleCommand);
   }

   /**
    * Only the last progress state survives in the queue. For example, show=true followed by
    * show=false while detached replays just show=false.
    */
   @Override
   public void setProgress(boolean show, boolean immediately) {
      TestViewState.SetProgressCommand setProgressCommand = new TestViewState.SetProgressCommand(show, immediately);
      this.viewCommands.beforeApply(setProgressCommand);
      if (this.hasNotView()) {
         return;
      }

      for (TestView view : this.views) {
         view.setProgress(show, immediately);
      }

      this.viewCommands.afterApply(setProgressCommand);
   }

   /**
    * Holds one populateData call. The final fields fix the values from the time of the call, so a
    * replay reproduces exactly what the presenter sent.
    */
   public class PopulateDataCommand extends ViewCommand<TestView> {
      public final Direction direction;

      public final float backgroundAlpha;

      public final float foregroundDelta;

      public final int progress;

      public PopulateDataCommand(Direction direction, float backgroundAlpha, float foregroundDelta, int progress) {
         // AddToEndSingleStrategy matches on the tag populateData when it removes the older queued
         // command before adding this one.
         super("populateData", AddToEndSingleStrategy.class);
         this.direction = direction;
         this.backgroundAlpha = backgroundAlpha;
         this.foregroundDelta = foregroundDelta;
         this.progress = progress;
      }

      @Override
      public void apply(TestView view) {
         view.populateData(this.direction, this.backgroundAlpha, this.foregroundDelta, this.progress);
      }
   }

   /**
    * Holds the target of a single back navigation until a view is available to perform it.
    */
   public class RouterBackToCommand extends ViewCommand<TestView> {
      public final NavigationScreen flow;

      public RouterBackToCommand(NavigationScreen flow) {
         // OneExecutionStateStrategy removes this command after it has been applied, so the back
         // step is not repeated.
         super("routerBackTo", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerBackTo(this.flow);
      }
   }

   public class RouterExitCommand extends ViewCommand<TestView> {
      public RouterExitCommand() {
         // With no arguments, the tag alone identifies this command in the queue.
         super("routerExit", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(TestView view) {
         view.routerExit();
      }
   }

   public class RouterFinishFlowCommand extends ViewCommand<TestView> {
      public RouterFinishFlowCommand() {
         super("routerFinishFlow", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(TestView view) {
         view.routerFinishFlow();
      }
   }

   public class RouterForwardToCommand extends ViewCommand<TestView> {
      /**
       * The target passed to routerForwardTo is kept as given; the command does not check it for
       * null.
       */
      public final NavigationScreen flow;

      public RouterForwardToCommand(NavigationScreen flow) {
         super("routerForwardTo", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerForwardTo(this.flow);
      }
   }

   public class RouterNavigateToCommand extends ViewCommand<TestView> {
      public final NavigationScreen screen;

      public RouterNavigateToCommand(NavigationScreen screen) {
         super("routerNavigateTo", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestView view) {
         view.routerNavigateTo(this.screen);
      }
   }

   public class RouterNewRootChainCommand extends ViewCommand<TestView> {
      /**
       * The field refers to the array the caller passed, not to a separate array built by the
       * command.
       */
      public final NavigationScreen[] screens;

      public RouterNewRootChainCommand(NavigationScreen[] screens) {
         super("routerNewRootChain", OneExecutionStateStrategy.class);
         this.screens = screens;
      }

      @Override
      public void apply(TestView view) {
         // The stored array is passed back as the varargs argument, so each view receives the same
         // chain of screens in the same order.
         view.routerNewRootChain(this.screens);
      }
   }

   public class RouterNewRootFlowCommand extends ViewCommand<TestView> {
      public final NavigationScreen flow;

      public RouterNewRootFlowCommand(NavigationScreen flow) {
         super("routerNewRootFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerNewRootFlow(this.flow);
      }
   }

   public class RouterNewRootScreenCommand extends ViewCommand<TestView> {
      public final NavigationScreen screen;

      public RouterNewRootScreenCommand(NavigationScreen screen) {
         super("routerNewRootScreen", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestView view) {
         view.routerNewRootScreen(this.screen);
      }
   }

   public class RouterReplaceFlowCommand extends ViewCommand<TestView> {
      public final NavigationScreen flow;

      public RouterReplaceFlowCommand(NavigationScreen flow) {
         super("routerReplaceFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerReplaceFlow(this.flow);
      }
   }

   public class RouterReplaceScreenCommand extends ViewCommand<TestView> {
      public final NavigationScreen screen;

      public RouterReplaceScreenCommand(NavigationScreen screen) {
         super("routerReplaceScreen", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestView view) {
         view.routerReplaceScreen(this.screen);
      }
   }

   public class RouterStartFlowCommand extends ViewCommand<TestView> {
      /**
       * The flow to start is kept until apply hands it to a view.
       */
      public final NavigationScreen flow;

      public RouterStartFlowCommand(NavigationScreen flow) {
         super("routerStartFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerStartFlow(this.flow);
      }
   }

   public class RouterStartSingleCommand extends ViewCommand<TestView> {
      /**
       * The field is named flow even though it holds the screen given to routerStartSingle; apply
       * passes it on unchanged.
       */
      public final NavigationScreen flow;

      public RouterStartSingleCommand(NavigationScreen flow) {
         super("routerStartSingle", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestView view) {
         view.routerStartSingle(this.flow);
      }
   }

   /**
    * Holds one setProgress call. Under AddToEndSingleStrategy it replaces any earlier progress
    * command that is still queued.
    */
   public class SetProgressCommand extends ViewCommand<TestView> {
      public final boolean immediately;

      public final boolean show;

      public SetProgressCommand(boolean show, boolean immediately) {
         // The fields are declared in a different order from the constructor parameters, but each
         // one is assigned by name, so show and immediately keep their own values.
         super("setProgress", AddToEndSingleStrategy.class);
         this.show = show;
         this.immediately = immediately;
      }

      @Override
      public void apply(TestView view) {
         // show is passed first, matching the parameter order of TestView.setProgress(show,
         // immediately).
         view.setProgress(this.show, this.immediately);
      }
   }
}
