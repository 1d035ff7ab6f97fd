package ru.valnovio.eyehealthmanager.app.presentation.nearfar.result;

import R0.h;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType;

/**
 * Each annotation here must match the strategy class given to the matching command's constructor
 * in the view state.
 */
public interface NearFarResultView extends MvpView
{
    /**
     * Replayed to a recreated view. The router calls below run once each.
     */
    @AddToEndSingle
    void populateData(NearFarAnswerType leftEyeAnswerType, NearFarAnswerType rightEyeAnswerType);

    @OneExecution
    void routerNavigateTo(h screen);

    @OneExecution
    void routerNewRootScreen(h screen);

    @OneExecution
    void routerNewRootChain(h... screens);

    @OneExecution
    void routerReplaceScreen(h screen);

    @OneExecution
    void routerStartFlow(h flow);

    @OneExecution
    void routerNewRootFlow(h flow);

    @OneExecution
    void routerReplaceFlow(h flow);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerExit();

    @OneExecution
    void routerBackTo(h flow);

    @OneExecution
    void routerForwardTo(h flow);

    @OneExecution
    void routerStartSingle(h flow);
}
