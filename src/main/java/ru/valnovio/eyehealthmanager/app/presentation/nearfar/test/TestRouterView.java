package ru.valnovio.eyehealthmanager.app.presentation.nearfar.test;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;
import navigation.NavigationScreen;

/**
 * The near/far test screen's commands, each delivered once, as TestRouterViewState queues them.
 */
public interface TestRouterView extends MvpView {
    /**
     * Asks whether to leave the test.
     */
    @OneExecution
    void showConfirmDialog();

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
