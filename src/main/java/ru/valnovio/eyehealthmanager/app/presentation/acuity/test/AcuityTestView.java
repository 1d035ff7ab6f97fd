/*
 * Lists every call the acuity test presenter can make on its screen. Each annotation names the
 * Moxy strategy that decides whether a call is queued, replaced or run once for views that attach
 * later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.test;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType;
import acuity.Symbol;

public interface AcuityTestView extends MvpView {
    /**
     * Only the latest progress-indicator state is kept for replay.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    /**
     * showTestStep, showAnswerVariants and showInfo share DATA_TAG, so only the newest of these
     * three is kept for a view that attaches later.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "DATA_TAG")
    void showTestStep(int imageResId, int vision, float dpmm, int distance);

    @AddToEndSingle
    void showTestProgress(int progress);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "DATA_TAG")
    void showAnswerVariants(AcuityTestSymbolsType symbolsType, Symbol selectedSymbol);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "DATA_TAG")
    void showInfo(TestEyesType eyesType);

    /**
     * Router calls are OneExecution: each is delivered once and then dropped, so recreating the
     * view never repeats a navigation.
     */
    @OneExecution
    void routerNavigateTo(NavigationScreen screen);

    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);

    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);

    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);

    @OneExecution
    void routerExit();

    @OneExecution
    void routerStartFlow(NavigationScreen flow);

    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);

    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerBackTo(NavigationScreen flow);

    @OneExecution
    void routerForwardTo(NavigationScreen flow);

    @OneExecution
    void routerStartSingle(NavigationScreen flow);
}
