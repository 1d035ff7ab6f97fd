/*
 * Declares the screen contract for showing a color perception test result and for steering
 * navigation. The Moxy strategy annotations decide how each call is kept for a view that attaches
 * later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ColorPerceptionResultView extends MvpView {
    /**
     * Only the latest result call is kept, so a view that attaches later still gets the current
     * counts and message id.
     */
    @AddToEndSingle
    void populateData(int recognizedCount, int allCount, int messageResId);

    /**
     * Each router call runs once and is then dropped, so reattaching a view does not repeat a
     * screen change.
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
