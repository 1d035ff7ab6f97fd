package ru.valnovio.eyehealthmanager.app.presentation.brinelix.answer;

import R0.h;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Sets the default strategy for every method below: each call is delivered once and not replayed
 * to views that attach later.
 */
@OneExecution
public interface BrinelixAnswerView extends MvpView
{
    /**
     * Overrides the default, so the last progress state is kept and replayed to each newly
     * attached view.
     */
    @AddToEndSingle
    void setProgress(boolean isActive, boolean mandatory);
    /**
     * Router
     */
    void routerExit();
    void routerNavigateTo(h screen);
    void routerNewRootScreen(h screen);
    void routerNewRootChain(h... screens);
    void routerReplaceScreen(h screen);

    void routerStartFlow(h flow);
    void routerNewRootFlow(h flow);
    void routerReplaceFlow(h flow);
    void routerFinishFlow();

    void routerBackTo(h flow);
    void routerForwardTo(h flow);
    void routerStartSingle(h flow);
}
