/*
 * Declares the calls a presenter makes on the brinelix result screen: one shows the answer for
 * each eye, and the rest ask the view to navigate to given screens. BrinelixResultViewState
 * implements these same methods and forwards them to the attached views.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.result;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType;

/**
 * View contract for the brinelix result screen. The strategy annotations decide how the view
 * state queues each call.
 */
public interface BrinelixResultView extends MvpView {
    /**
     * Under AddToEndSingle only the latest pair of answers is kept, and it is applied again to a
     * view that reattaches.
     */
    @AddToEndSingle
    void populateData(BrinelixAnswerType answerLeftEye, BrinelixAnswerType answerRightEye);

    /**
     * This and every router call below use OneExecution: each runs once, on the attached view or
     * else on the next view to attach.
     */
    @OneExecution
    void routerForwardTo(NavigationScreen screen);

    @OneExecution
    void routerStartSingle(NavigationScreen screen);

    @OneExecution
    void routerStartFlow(NavigationScreen screen);
    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);
    @OneExecution
    void routerReplaceFlow(NavigationScreen screen);
    @OneExecution
    void routerBackTo(NavigationScreen screen);
    @OneExecution
    void routerFinishFlow();
    @OneExecution
    void routerNewRootFlow(NavigationScreen screen);
    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);
    @OneExecution
    void routerNavigateTo(NavigationScreen screen);
    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);
    @OneExecution
    void routerExit();
}
