/*
 * Declares the settings screen's view contract for a Moxy presenter. It covers navigation commands
 * named after router operations, a progress indicator, display of the current language and theme,
 * and two selection prompts. Each method's annotation picks the Moxy strategy that decides whether
 * a call is kept for a view that attaches later.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main.settings;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme;
import ru.valnovio.eyehealthmanager.domain.model.common.Language;

public interface SettingsView extends MvpView {
    /**
     * One-execution calls are delivered once. A call made while no view is attached waits for the
     * next attach and is then dropped, so a re-attaching view never repeats the navigation.
     */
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

    /**
     * Add-to-end-single keeps only the latest call of this method, so a newly attached view sees
     * the last progress state rather than every toggle.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);
    @AddToEndSingle
    void populateData(Language language, AppTheme theme);

    /**
     * Offers the languages and the themes to choose from, naming the one in use.
     */
    @OneExecution
    void showLanguageSelection(Language language);
    @OneExecution
    void showThemeSelection(AppTheme theme);
}
