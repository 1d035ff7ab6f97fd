/*
 * Declares what a presenter can ask of the near/far test result screen: show the answers for the
 * left and right eye, or make one of several navigation moves given by NavigationScreen values;
 * the Moxy annotation on each method sets how that call is kept for views.
 */
package ru.valnovio.eyehealthmanager.app.presentation.nearfar.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType;

public interface NearFarResultView extends MvpView
{
    /**
     * AddToEndSingle keeps only the latest populateData call queued, so a view that reattaches is
     * shown the latest answers again.
     */
    @AddToEndSingle
    void populateData(NearFarAnswerType leftEyeAnswerType, NearFarAnswerType rightEyeAnswerType);

    /**
     * OneExecution, used on this and every router method below, runs the call once on a view and
     * does not replay it on reattach.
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
    void routerStartFlow(NavigationScreen flow);

    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);

    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerExit();

    @OneExecution
    void routerBackTo(NavigationScreen flow);

    @OneExecution
    void routerForwardTo(NavigationScreen flow);

    @OneExecution
    void routerStartSingle(NavigationScreen flow);
}
