/*
 * Lists every router command the contrast info screen can be given. ContrastInfoPresenter uses
 * just routerReplaceScreen, and the screen implementing the interface executes whichever command
 * arrives.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.info;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;
import navigation.NavigationScreen;

/**
 * The contrast info screen's router commands, each delivered once, as ContrastInfoViewState
 * queues them.
 */
public interface ContrastInfoView extends MvpView {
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

    /**
     * Varargs: the screens come as one array, possibly empty, in the caller's order.
     */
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
