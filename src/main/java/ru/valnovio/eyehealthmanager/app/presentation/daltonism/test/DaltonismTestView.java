/*
 * Screen contract a presenter drives during the test: it fills in an image, answer variants and
 * progress, toggles a progress indicator, shows help and forwards navigation requests. The
 * strategy annotation on each method decides how its call is kept for a view that attaches later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.test;

import navigation.NavigationScreen;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface DaltonismTestView extends MvpView {
    /**
     * Only the latest call is kept for replay, so a recreated view gets just the most recent data.
     */
    @AddToEndSingle
    void populateData(int imageResId, List<Integer> variants, int progress);

    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    /**
     * Kept only until delivered, so a view that reattaches later does not repeat the dialog or any
     * navigation step below.
     */
    @OneExecution
    void showHelpDialog();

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
    void routerBackTo(NavigationScreen screen);

    @OneExecution
    void routerForwardTo(NavigationScreen screen);

    @OneExecution
    void routerStartSingle(NavigationScreen screen);
}
