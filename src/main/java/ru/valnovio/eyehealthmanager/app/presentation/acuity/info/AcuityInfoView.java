/*
 * Defines what the acuity info screen must do for its presenter: show the acuity testing settings,
 * open a day-part selection dialog, and carry out router navigation calls.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.info;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestingSettings;

public interface AcuityInfoView extends MvpView {
    /**
     * This command stays queued as the latest of its kind and is replayed to each view that
     * attaches, so a recreated screen shows the last settings.
     */
    @AddToEndSingle
    void populateData(AcuityTestingSettings acuitySettings);
    /**
     * Delivered once and then dropped, so a recreated screen does not reopen the dialog.
     */
    @OneExecution
    void showDayPartSelectionDialog(boolean replaceBeginningWithMorning);

    /**
     * Navigation is routed through the view, and each router call is run once only.
     */
    @OneExecution
    void routerNavigateTo(NavigationScreen screen);
    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);
    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);
    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);
    @OneExecution
    void routerExit();
    @OneExecution
    void routerStartFlow(NavigationScreen flow);
    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);
    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);
    @OneExecution
    void routerFinishFlow();
    @OneExecution
    void routerBackTo(NavigationScreen flow);
    @OneExecution
    void routerForwardTo(NavigationScreen flow);
    @OneExecution
    void routerStartSingle(NavigationScreen flow);
}
