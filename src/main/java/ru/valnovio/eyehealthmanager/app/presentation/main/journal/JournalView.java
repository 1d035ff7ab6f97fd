/*
 * Declares the commands a presenter sends to the journal screen. Some set state: progress, the
 * error view, the result list and the filter. The rest hand a NavigationScreen, or several, to the
 * screen's router. The annotation on each method picks the Moxy strategy that JournalViewState
 * uses to replay it.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main.journal;

import navigation.NavigationScreen;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter;
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult;

public interface JournalView extends MvpView
{
    /**
     * The add-to-end-single strategy means a view that reattaches receives only the latest call of
     * each state method, not the whole history of calls.
     */
    @AddToEndSingle
    void showProgress(boolean show, boolean silent, boolean force);

    @AddToEndSingle
    void showErrorView(boolean show, String message);

    @AddToEndSingle
    void populateData(List<? extends TestResult> data, TestResultFilter filter);

    /**
     * Shows the filter (its dates and its test type rows) or hides it.
     */
    @AddToEndSingle
    void showFilter(boolean show, TestResultFilter filter);

    /**
     * Navigation calls run only once. If no view is attached, they wait in the queue and run on
     * the next attach. Then they are dropped, so a recreated view does not navigate again.
     */
    @OneExecution
    void routerBackTo(NavigationScreen flow);

    @OneExecution
    void routerExit();

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerForwardTo(NavigationScreen flow);

    @OneExecution
    void routerNavigateTo(NavigationScreen screen);

    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);

    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);

    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);

    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);

    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);

    @OneExecution
    void routerStartFlow(NavigationScreen flow);

    @OneExecution
    void routerStartSingle(NavigationScreen flow);
}
