package ru.valnovio.eyehealthmanager.app.presentation.acuity.result;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import R0.h;
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult;

/**
 * The annotations choose each method's queue strategy. AcuityResultViewState passes the same
 * strategy classes, so the two must be changed together.
 */
public interface AcuityResultView extends MvpView {
    
    /**
     * Only the latest call is kept for replay to a newly attached view.
     */
    @AddToEndSingle
    void populateData(AcuityTestResult testResult, AnalysisResult analysisResult, boolean applyDynamicCorrections);
    
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);
    
    /**
     * Each navigation call is delivered once, then forgotten.
     */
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
    void routerStartFlow(h flow);
    
    @OneExecution
    void routerNewRootFlow(h flow);
    
    @OneExecution
    void routerReplaceFlow(h flow);
    
    @OneExecution
    void routerFinishFlow();
    
    @OneExecution
    void routerBackTo(h flow);
    
    @OneExecution
    void routerForwardTo(h flow);
    
    @OneExecution
    void routerStartSingle(h flow);
}
