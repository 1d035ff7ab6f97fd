/*
 * Declares what a presenter can ask of its view: show or hide progress, and a set of navigation
 * calls the view carries out. The Moxy annotations choose how each call is queued, so progress
 * state is kept for replay while each navigation call is delivered once.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface AnswerView extends MvpView {
    /**
     * Only the latest show/immediately pair matters, since AddToEndSingle keeps just the newest
     * call for replay.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    // Router callbacks
    @OneExecution void routerNavigateTo(NavigationScreen screen);
    @OneExecution void routerNewRootScreen(NavigationScreen screen);
    @OneExecution void routerNewRootChain(NavigationScreen... screens);
    @OneExecution void routerReplaceScreen(NavigationScreen screen);

    @OneExecution void routerExit();

    @OneExecution void routerStartFlow(NavigationScreen flow);
    @OneExecution void routerNewRootFlow(NavigationScreen flow);
    @OneExecution void routerReplaceFlow(NavigationScreen flow);
    @OneExecution void routerFinishFlow();

    @OneExecution void routerBackTo(NavigationScreen flow);
    @OneExecution void routerForwardTo(NavigationScreen flow);
    @OneExecution void routerStartSingle(NavigationScreen flow);
}
