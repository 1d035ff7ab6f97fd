package ru.valnovio.eyehealthmanager.app.presentation.main.settings;

import R0.h;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme;
import ru.valnovio.eyehealthmanager.domain.model.common.Language;

/**
 * Strategy annotations choose whether each call is replayed once only or kept as the latest state
 * for a view that attaches later.
 */
public interface SettingsView extends MvpView {
    @OneExecution
    void routerBackTo(h flow);
    @OneExecution
    void routerExit();
    @OneExecution
    void routerFinishFlow();
    @OneExecution
    void routerForwardTo(h flow);
    @OneExecution
    void routerNavigateTo(h screen);
    @OneExecution
    void routerNewRootChain(h... screens);
    @OneExecution
    void routerNewRootFlow(h flow);
    @OneExecution
    void routerNewRootScreen(h screen);
    @OneExecution
    void routerReplaceFlow(h flow);
    @OneExecution
    void routerReplaceScreen(h screen);
    @OneExecution
    void routerStartFlow(h flow);
    @OneExecution
    void routerStartSingle(h flow);

    /**
     * The latest call is kept and replayed to each view that attaches later.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);
    @AddToEndSingle
    void populateData(Language language, AppTheme theme);
}
