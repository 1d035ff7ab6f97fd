/*
 * Declares the Moxy view contract for the test result screen. One call shows the error count with
 * the anomaly type, and the other twelve ask the view to navigate to a given screen, flow or chain
 * of screens.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;

public interface DaltonismResultView extends MvpView
{
    /**
     * The view state keeps only the latest call of this kind, so a view that reattaches is shown
     * the last result again.
     */
    @AddToEndSingle
    void populateData(int errorsCount, DaltonismAnomalyType resultType);

    /**
     * Each router call is marked to run once. If no view is attached, the call waits in the queue
     * and is dropped after it first reaches a view.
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
