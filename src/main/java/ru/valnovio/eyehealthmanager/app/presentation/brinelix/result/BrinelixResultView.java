package ru.valnovio.eyehealthmanager.app.presentation.brinelix.result;

import R0.h;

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
     * Only the latest answer pair is kept for replay to a reattached view.
     */
    @AddToEndSingle
    void populateData(BrinelixAnswerType answerLeftEye, BrinelixAnswerType answerRightEye);

    /**
     * Each navigation call below runs once and is not replayed after it has reached a view.
     */
    @OneExecution
    void routerForwardTo(h screen);

    @OneExecution
    void routerStartSingle(h screen);

    @OneExecution
    void routerStartFlow(h screen);
    @OneExecution
    void routerReplaceScreen(h screen);
    @OneExecution
    void routerReplaceFlow(h screen);
    @OneExecution
    void routerBackTo(h screen);
    @OneExecution
    void routerFinishFlow();
    @OneExecution
    void routerNewRootFlow(h screen);
    @OneExecution
    void routerNewRootScreen(h screen);
    @OneExecution
    void routerNavigateTo(h screen);
    @OneExecution
    void routerNewRootChain(h... screens);
    @OneExecution
    void routerExit();
}
