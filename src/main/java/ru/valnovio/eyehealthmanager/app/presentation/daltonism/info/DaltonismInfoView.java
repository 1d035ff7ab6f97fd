/*
 * Lists all router commands the daltonism info screen understands. DaltonismInfoPresenter issues
 * only routerReplaceScreen, and the screen implementing the interface acts on each command it
 * receives.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.info;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The daltonism test's info screen: navigation only, each command run once, as
 * DaltonismInfoViewState queues them.
 */
public interface DaltonismInfoView extends MvpView
{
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
     * Varargs, so any number of screens, none included, arrive as one array in the order given.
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
