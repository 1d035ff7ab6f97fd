/*
 * Declares the commands a presenter sends to the analysis-parameters screen: progress, filling in
 * loaded parameters, a not-enough-data notice, a date picker and router navigation calls. The
 * annotations choose how Moxy's view state keeps each command for views that attach later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisParameters;

public interface AnalysisParametersView extends MvpView {
    /**
     * Only the latest progress state is kept and replayed, so a recreated view shows the current
     * one.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    @AddToEndSingle
    void populateData(AnalysisParameters parameters);

    /**
     * One-shot: run on a view that is present or on the next attach, then dropped, so it never
     * repeats.
     */
    @OneExecution
    void showNotEnoughDataMessage();

    /**
     * Opens a date picker on date; the day picked starts the range when isDateFrom, else ends it.
     */
    @OneExecution
    void showDatePicker(long date, boolean isDateFrom);

    /**
     * Router calls are one-shot as well, so a reattached view does not repeat a navigation step.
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
    void routerStartFlow(NavigationScreen screen);

    @OneExecution
    void routerNewRootFlow(NavigationScreen screen);

    @OneExecution
    void routerReplaceFlow(NavigationScreen screen);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerBackTo(NavigationScreen screen);

    @OneExecution
    void routerForwardTo(NavigationScreen screen);

    @OneExecution
    void routerStartSingle(NavigationScreen screen);
}
