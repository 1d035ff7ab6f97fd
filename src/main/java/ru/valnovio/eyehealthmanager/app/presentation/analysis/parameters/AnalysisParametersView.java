package ru.valnovio.eyehealthmanager.app.presentation.analysis.parameters;

import R0.h;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisParameters;

/**
 * The strategy annotations decide which calls a reattached view replays. Each one must match the
 * strategy class its command passes in AnalysisParametersViewState.
 */
public interface AnalysisParametersView extends MvpView {
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    @AddToEndSingle
    void populateData(AnalysisParameters parameters);

    /**
     * Delivered once and then forgotten, so the message does not reappear when a view reattaches.
     */
    @OneExecution
    void showNotEnoughDataMessage();

    @OneExecution
    void routerNavigateTo(h screen);

    @OneExecution
    void routerNewRootScreen(h screen);

    @OneExecution
    void routerNewRootChain(h... screens);

    @OneExecution
    void routerReplaceScreen(h screen);

    @OneExecution
    void routerExit();

    @OneExecution
    void routerStartFlow(h screen);

    @OneExecution
    void routerNewRootFlow(h screen);

    @OneExecution
    void routerReplaceFlow(h screen);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerBackTo(h screen);

    @OneExecution
    void routerForwardTo(h screen);

    @OneExecution
    void routerStartSingle(h screen);
}
