/*
 * Declares what a presenter can ask of the acuity result screen. It can show a test result with
 * its analysis and a flag, toggle a progress indicator, and make a set of navigation requests,
 * each of which takes a screen, a flow, several screens or nothing.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.result;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import navigation.NavigationScreen;
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult;

public interface AcuityResultView extends MvpView {
    
    /**
     * Kept as the latest entry of its kind, so a view that attaches later still gets the last
     * result shown.
     */
    @AddToEndSingle
    void populateData(AcuityTestResult testResult, AnalysisResult analysisResult, boolean applyDynamicCorrections);
    
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);
    
    /**
     * Navigation is delivered once, and a view that attaches later does not repeat it.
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
