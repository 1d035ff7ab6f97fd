/*
 * Declares what the answer screen's presenter can ask of its view: show or hide progress, and a
 * set of router moves that take NavigationScreen targets.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Every method without its own annotation gets one-execution, so each router call reaches a view
 * once and is then dropped from the queue.
 */
@OneExecution
public interface BrinelixAnswerView extends MvpView
{
    /**
     * Overrides the interface default, so only the latest progress call is kept and is replayed to
     * later views.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);
    /**
     * Router
     */
    void routerExit();
    void routerNavigateTo(NavigationScreen screen);
    void routerNewRootScreen(NavigationScreen screen);
    void routerNewRootChain(NavigationScreen... screens);
    void routerReplaceScreen(NavigationScreen screen);

    void routerStartFlow(NavigationScreen flow);
    void routerNewRootFlow(NavigationScreen flow);
    void routerReplaceFlow(NavigationScreen flow);
    void routerFinishFlow();

    void routerBackTo(NavigationScreen flow);
    void routerForwardTo(NavigationScreen flow);
    void routerStartSingle(NavigationScreen flow);
}
