/*
 * Declares the screen contract that the testing-settings presenter drives through Moxy: one call
 * that fills in the settings, plus navigation and dialog calls. The annotations choose how each
 * call is replayed. For populateData only the latest call is kept, so a view that attaches again
 * sees the most recent settings. Every other call is delivered once and then dropped, so
 * navigation and dialogs never repeat when a view comes back.
 */
package ru.valnovio.eyehealthmanager.app.presentation.settings.testing;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings;

public interface TestingSettingsView extends MvpView {
   @AddToEndSingle
   void populateData(TestingSettings settings);

   @OneExecution
   void routerBackTo(NavigationScreen screen);

   @OneExecution
   void routerExit();

   @OneExecution
   void routerFinishFlow();

   @OneExecution
   void routerForwardTo(NavigationScreen screen);

   @OneExecution
   void routerNavigateTo(NavigationScreen screen);

   /**
    * Varargs, so callers may pass any number of screens, including none.
    */
   @OneExecution
   void routerNewRootChain(NavigationScreen ... screens);

   @OneExecution
   void routerNewRootFlow(NavigationScreen screen);

   @OneExecution
   void routerNewRootScreen(NavigationScreen screen);

   @OneExecution
   void routerReplaceFlow(NavigationScreen screen);

   @OneExecution
   void routerReplaceScreen(NavigationScreen screen);

   @OneExecution
   void routerStartFlow(NavigationScreen screen);

   @OneExecution
   void routerStartSingle(NavigationScreen screen);

   /**
    * The inputs for arm's length (mm) and for the screen's dots per millimetre, and the info on a
    * setting: shown once each.
    */
   @OneExecution
   void showDistanceDialog(int armsLength);

   @OneExecution
   void showScaleDialog(float dotsPerMillimeter);

   @OneExecution
   void showInfoDialog(int titleId, int messageId);
}
