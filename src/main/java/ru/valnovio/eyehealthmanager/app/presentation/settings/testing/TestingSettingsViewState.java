/*
 * Records every call the presenter makes on the testing-settings view as a Moxy ViewCommand, so
 * that calls made while no screen is attached are not lost. Each override follows the same order:
 * build the command, hand it to viewCommands.beforeApply so its strategy can queue it, and then,
 * only if views are attached, call each of them directly and pass the command to afterApply. The
 * nested command classes store the call's arguments with a tag and a strategy class, and their
 * apply method repeats the matching view method with those stored values when the queue is
 * replayed.
 */
package ru.valnovio.eyehealthmanager.app.presentation.settings.testing;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings;

/**
 * The presenter talks to this object instead of to a screen; views holds the screens attached at
 * the moment, and there may be zero or several.
 */
public class TestingSettingsViewState extends MvpViewState<TestingSettingsView> implements TestingSettingsView {

   @Override
   public void populateData(TestingSettings settings) {
      PopulateDataCommand command = new PopulateDataCommand(settings);
      // With AddToEndSingleStrategy, queuing this command drops any earlier populateData command,
      // so the queue never holds more than one set of settings.
      this.viewCommands.beforeApply(command);
      // The empty branch is deliberate: with no view attached nothing is shown now, and the queued
      // command waits until a view attaches and the state replays it.
      if (this.hasNotView()) {

      } else {
         // Each attached view receives the same settings instance, passed on as is.
         for (TestingSettingsView v: this.views) {
            v.populateData(settings);
         }

         // For this strategy afterApply leaves the command queued, which is why a view attached
         // later still gets the settings.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerBackTo(NavigationScreen screen) {
      BackToCommand command = new BackToCommand(screen);
      // OneExecutionStateStrategy queues the command here too, so a back request made while
      // detached is kept until a view attaches.
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
           v.routerBackTo(screen);
         }

         // Once delivered, the strategy removes the command from the queue, so a view that
         // attaches later will not navigate back a second time.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerExit() {
      // The command carries no arguments; a new instance per call means two exit requests are
      // queued as two commands.
      ExitCommand command = new ExitCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v:this.views) {
            v.routerExit();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerFinishFlow() {
      FinishFlowCommand command = new FinishFlowCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
             v.routerFinishFlow();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerForwardTo(NavigationScreen screen) {
      ForwardToCommand command = new ForwardToCommand(screen);
      // Queued before delivery, so a detached screen still receives the forward navigation when it
      // reattaches.
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
          for (TestingSettingsView v: this.views) {
              v.routerForwardTo(screen);
          }
          this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerNavigateTo(NavigationScreen screen) {
      NavigateToCommand command = new NavigateToCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.routerNavigateTo(screen);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerNewRootChain(NavigationScreen ... screens) {
      // The varargs array is kept by reference, unchecked, so a null or empty array reaches every
      // view exactly as given.
      NewRootChainCommand command = new NewRootChainCommand(screens);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.routerNewRootChain(screens);
         }

         // Removing the delivered command here prevents the new root chain from being rebuilt when
         // another view attaches.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerNewRootFlow(NavigationScreen screen) {
      NewRootFlowCommand command = new NewRootFlowCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.routerNewRootFlow(screen);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerNewRootScreen(NavigationScreen screen) {
      NewRootScreenCommand command = new NewRootScreenCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.routerNewRootScreen(screen);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerReplaceFlow(NavigationScreen screen) {
      ReplaceFlowCommand command = new ReplaceFlowCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.routerReplaceFlow(screen);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerReplaceScreen(NavigationScreen screen) {
      // Same queue-then-deliver order as the other navigation calls; swapping beforeApply and the
      // loop would lose the request whenever no view is attached.
      ReplaceScreenCommand command = new ReplaceScreenCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
          for (TestingSettingsView v: this.views) {
              v.routerReplaceScreen(screen);
          }
          this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerStartFlow(NavigationScreen screen) {
      StartFlowCommand command = new StartFlowCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
          for (TestingSettingsView v: this.views) {
              v.routerStartFlow(screen);
          }
          this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void routerStartSingle(NavigationScreen screen) {
      StartSingleCommand command = new StartSingleCommand(screen);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
          for (TestingSettingsView v: this.views) {
              v.routerStartSingle(screen);
          }
          this.viewCommands.afterApply(command);
      }
   }

   /**
    * Replays routerBackTo with the screen captured when the presenter made the call; super
    * receives the view method name as the tag and the strategy class that governs the queue.
    */
   public class BackToCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public BackToCommand(NavigationScreen flow) {
         super("routerBackTo", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerBackTo(this.flow);
      }
   }

   /**
    * Stateless replay of routerExit.
    */
   public class ExitCommand extends ViewCommand<TestingSettingsView> {
      public ExitCommand() {
         super("routerExit", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerExit();
      }
   }

   public class FinishFlowCommand extends ViewCommand<TestingSettingsView> {
      public FinishFlowCommand() {
         super("routerFinishFlow", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerFinishFlow();
      }
   }

   public class ForwardToCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public ForwardToCommand(NavigationScreen flow) {
         super("routerForwardTo", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerForwardTo(this.flow);
      }
   }

   public class NavigateToCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen screen;

      public NavigateToCommand(NavigationScreen screen) {
         super("routerNavigateTo", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerNavigateTo(this.screen);
      }
   }

   /**
    * Holds the same array object the presenter passed, so a later change to that array's elements
    * also shows up on replay.
    */
   public class NewRootChainCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen[] screens;

      public NewRootChainCommand(NavigationScreen[] screens) {
         super("routerNewRootChain", OneExecutionStateStrategy.class);
         this.screens = screens;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerNewRootChain(this.screens);
      }
   }

   public class NewRootFlowCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public NewRootFlowCommand(NavigationScreen flow) {
         super("routerNewRootFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerNewRootFlow(this.flow);
      }
   }

   public class NewRootScreenCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen screen;

      public NewRootScreenCommand(NavigationScreen screen) {
         super("routerNewRootScreen", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerNewRootScreen(this.screen);
      }
   }

   /**
    * The only command here registered with AddToEndSingleStrategy; every other command in this
    * class uses OneExecutionStateStrategy.
    */
   public class PopulateDataCommand extends ViewCommand<TestingSettingsView> {
      public final TestingSettings settings;

      public PopulateDataCommand(TestingSettings settings) {
         super("populateData", AddToEndSingleStrategy.class);
         this.settings = settings;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.populateData(this.settings);
      }
   }

   public class ReplaceFlowCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public ReplaceFlowCommand(NavigationScreen flow) {
         super("routerReplaceFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerReplaceFlow(this.flow);
      }
   }

   public class ReplaceScreenCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen screen;

      public ReplaceScreenCommand(NavigationScreen screen) {
         super("routerReplaceScreen", OneExecutionStateStrategy.class);
         this.screen = screen;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerReplaceScreen(this.screen);
      }
   }

   public class StartFlowCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public StartFlowCommand(NavigationScreen flow) {
         super("routerStartFlow", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerStartFlow(this.flow);
      }
   }

   public class StartSingleCommand extends ViewCommand<TestingSettingsView> {
      public final NavigationScreen flow;

      public StartSingleCommand(NavigationScreen flow) {
         super("routerStartSingle", OneExecutionStateStrategy.class);
         this.flow = flow;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.routerStartSingle(this.flow);
      }
   }

   @Override
   public void showDistanceDialog(int armsLength) {
      // The arm's length is an int copied into the command, so a dialog replayed later opens with
      // the value from call time, e.g. 650 stays 650 even if the presenter holds another value by
      // then.
      ShowDistanceDialogCommand command = new ShowDistanceDialogCommand(armsLength);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.showDistanceDialog(armsLength);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showScaleDialog(float dotsPerMillimeter) {
      // The float is captured the same way, so the replayed scale dialog shows exactly the
      // dots-per-millimetre value passed in this call.
      ShowScaleDialogCommand command = new ShowScaleDialogCommand(dotsPerMillimeter);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.showScaleDialog(dotsPerMillimeter);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showInfoDialog(int titleId, int messageId) {
      // Both resource ids are stored together, so a dialog requested while detached opens with the
      // matching title and message once a view attaches.
      ShowInfoDialogCommand command = new ShowInfoDialogCommand(titleId, messageId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {

      } else {
         for (TestingSettingsView v: this.views) {
            v.showInfoDialog(titleId, messageId);
         }

         // After delivery the command leaves the queue, so the info dialog appears once and is not
         // shown again on reattach.
         this.viewCommands.afterApply(command);
      }
   }

   /**
    * Replays showDistanceDialog with the stored arm's length under the showDistanceDialog tag.
    */
   public class ShowDistanceDialogCommand extends ViewCommand<TestingSettingsView> {
      public final int armsLength;

      public ShowDistanceDialogCommand(int armsLength) {
         super("showDistanceDialog", OneExecutionStateStrategy.class);
         this.armsLength = armsLength;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.showDistanceDialog(this.armsLength);
      }
   }

   /**
    * Replays showScaleDialog with the stored float, delivered once under
    * OneExecutionStateStrategy.
    */
   public class ShowScaleDialogCommand extends ViewCommand<TestingSettingsView> {
      public final float dotsPerMillimeter;

      public ShowScaleDialogCommand(float dotsPerMillimeter) {
         super("showScaleDialog", OneExecutionStateStrategy.class);
         this.dotsPerMillimeter = dotsPerMillimeter;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.showScaleDialog(this.dotsPerMillimeter);
      }
   }

   /**
    * Carries both ids of an info dialog; apply passes them back in the same order, title first and
    * message second.
    */
   public class ShowInfoDialogCommand extends ViewCommand<TestingSettingsView> {
      public final int titleId;
      public final int messageId;

      public ShowInfoDialogCommand(int titleId, int messageId) {
         super("showInfoDialog", OneExecutionStateStrategy.class);
         this.titleId = titleId;
         this.messageId = messageId;
      }

      @Override
      public void apply(TestingSettingsView view) {
         view.showInfoDialog(this.titleId, this.messageId);
      }
   }
}
