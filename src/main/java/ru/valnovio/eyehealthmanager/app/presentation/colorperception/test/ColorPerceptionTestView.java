/*
 * Declares what the colour-perception test screen accepts from its presenter: two colours with a
 * progress value, a progress indicator toggle, and navigation requests. Each annotation picks the
 * Moxy strategy that decides whether a call is replayed to a view that attaches later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.test;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ColorPerceptionTestView extends MvpView {
    /**
     * Only the latest call is kept for replay, so a reattached view gets the current colours and
     * progress together.
     */
    @AddToEndSingle
    void populateData(int color1, int color2, int progress);

    /**
     * Only the latest show and immediately pair is replayed, so a reattached view shows the last
     * indicator state.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    /**
     * One-execution calls run once on an attached view and are then dropped, so recreating the
     * view does not repeat a navigation.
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
    void routerStartFlow(NavigationScreen flow);

    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);

    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerBackTo(NavigationScreen flow);

    @OneExecution
    void routerForwardTo(NavigationScreen flow);

    @OneExecution
    void routerStartSingle(NavigationScreen flow);
}
