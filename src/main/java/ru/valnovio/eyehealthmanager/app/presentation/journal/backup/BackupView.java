/*
 * Declares the commands a backup-journal presenter can send to its screen: showing progress,
 * filling in the test filter and export folder, asking for a folder, and router navigation. Each
 * Moxy annotation picks how its command is kept while no screen is attached.
 */
package ru.valnovio.eyehealthmanager.app.presentation.journal.backup;

import navigation.NavigationScreen;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.valnovio.eyehealthmanager.domain.model.journal.TestResultFilter;

public interface BackupView extends MvpView {
    /**
     * AddToEndSingle keeps only the latest call of this command and replays it to a screen that
     * attaches later.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    @AddToEndSingle
    void populateData(TestResultFilter filter, String folderPath);

    /**
     * OneExecution commands are delivered once and are not repeated when a recreated screen
     * attaches.
     */
    @OneExecution
    void selectExportFolder();

    /**
     * Router
     */
    @OneExecution
    void routerBackTo(NavigationScreen screen);

    @OneExecution
    void routerExit();

    @OneExecution
    void routerFinishFlow();

    @OneExecution
    void routerForwardTo(NavigationScreen screen);

    @OneExecution
    void routerNavigateTo(NavigationScreen screen);

    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);

    @OneExecution
    void routerNewRootFlow(NavigationScreen screen);

    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);

    @OneExecution
    void routerReplaceFlow(NavigationScreen screen);

    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);

    @OneExecution
    void routerStartFlow(NavigationScreen screen);

    @OneExecution
    void routerStartSingle(NavigationScreen screen);
}
