/*
 * Declares what a presenter of the test can tell its screen to do: a set of router navigation
 * calls, a call that applies testing settings as the scale, and a confirmation prompt. Each
 * method's Moxy strategy annotation decides whether a view that attaches later gets that call
 * replayed.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.test;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings;

public interface TestView extends MvpView {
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

    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);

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
     * Only the latest call is kept, so a recreated view is handed the most recent settings again.
     */
    @AddToEndSingle
    void setScale(TestingSettings settings);

    /**
     * Asks whether to go on to the answers; delivered once.
     */
    @OneExecution
    void showConfirmationDialog();
}
