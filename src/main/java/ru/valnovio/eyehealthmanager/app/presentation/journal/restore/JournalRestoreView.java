/*
 * Declares what the journal restore screen must support. A presenter calls it to show a folder
 * path with the test types that can be imported, to toggle a progress indicator, to open a folder
 * picker and to pass navigation requests as screen or flow objects.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.restore;

import navigation.NavigationScreen;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.test.TestType;

public interface JournalRestoreView extends MvpView {
    /**
     * Only the latest call of this kind is kept, so a view that attaches later gets just the
     * newest folder path and type list.
     */
    @AddToEndSingle
    void populateData(String folderPath, List<? extends TestType> availableImportTypes);

    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    @OneExecution
    void selectImportFolder();

    /**
     * Each navigation call runs once on an attached view and is not replayed afterwards, so a
     * recreated view does not repeat the transition.
     */
    @OneExecution
    void routerStartFlow(NavigationScreen flow);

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
