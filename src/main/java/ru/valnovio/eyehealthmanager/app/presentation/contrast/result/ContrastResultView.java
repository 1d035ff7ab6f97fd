/*
 * Declares the screen contract for showing a contrast test result and for issuing navigation
 * commands. Its annotations pick how a replaying view state keeps each call for views that attach
 * later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ContrastResultView extends MvpView
{
    /**
     * Only the newest populateData call is kept for replay, so a view that attaches late shows the
     * last result rather than earlier ones.
     */
    @AddToEndSingle
    void populateData(int recognizedDelta, int messageResId);

    /**
     * Each router call reaches a view once and is not replayed after a view has run it.
     */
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
}
