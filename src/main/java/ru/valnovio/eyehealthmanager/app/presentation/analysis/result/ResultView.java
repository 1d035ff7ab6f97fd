/*
 * Contract between a presenter and the result screen: one call shows an AnalysisResult, and the
 * rest ask the view to route to a NavigationScreen. Moxy strategy annotations set how each call is
 * kept for views that attach later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult;

public interface ResultView extends MvpView {
    /**
     * Replayed on every view attach, with a newer call replacing the queued one.
     */
    @AddToEndSingle
    void populateData(AnalysisResult analysisResult);

    /**
     * Applied once, then dropped.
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
