/*
 * Defines the calls a presenter makes on the contrast test screen through Moxy: drawing the
 * current test step, showing or hiding progress, and navigating. The annotations choose how Moxy's
 * view state keeps each call for views that attach later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.test;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.common.Direction;

public interface TestView extends MvpView {
   /**
    * AddToEndSingle keeps only the newest call of this method, so a view that is recreated is
    * restored to the latest state.
    */
   @AddToEndSingle
   void setProgress(boolean show, boolean immediately);

   @AddToEndSingle
   void populateData(
      Direction direction,
      float backgroundAlpha,
      float foregroundDelta,
      int progress
   );

   /**
    * OneExecution calls are delivered once and are not replayed when a view is recreated.
    */
   @OneExecution
   void routerStartFlow(NavigationScreen flow);

   @OneExecution
   void routerStartSingle(NavigationScreen screen);

   @OneExecution
   void routerNewRootFlow(NavigationScreen flow);

   @OneExecution
   void routerNewRootChain(NavigationScreen... screens);

   @OneExecution
   void routerNewRootScreen(NavigationScreen screen);

   @OneExecution
   void routerReplaceFlow(NavigationScreen screen);

   @OneExecution
   void routerReplaceScreen(NavigationScreen screen);

   @OneExecution
   void routerNavigateTo(NavigationScreen screen);

   @OneExecution
   void routerForwardTo(NavigationScreen screen);

   @OneExecution
   void routerBackTo(NavigationScreen screen);

   @OneExecution
   void routerFinishFlow();

   @OneExecution
   void routerExit();
}
