/*
 * Declares what the main screen's presenter can ask of its view: a progress indicator, four
 * dialogs, and twelve router calls that take NavigationScreen targets. The Moxy strategy
 * annotation on each method decides how that call is queued when no view is attached or a view is
 * recreated.
 */
package ru.valnovio.eyehealthmanager.app.presentation.main;

import navigation.NavigationScreen;

import android.net.Uri;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface MainView extends MvpView {
    /**
     * AddToEndSingle keeps only the latest progress call queued, and that call is replayed to each
     * view that attaches later.
     */
    @AddToEndSingle
    void setProgress(boolean show, boolean immediately);

    /**
     * OneExecution delivers the call once. If no view is attached, the call waits in the queue
     * until one attaches, then it is dropped.
     */
    @OneExecution
    void showWelcomeDialog();

    @OneExecution
    void showChangelogDialog();

    @OneExecution
    void showSuccessfulImportDialog();

    @OneExecution
    void showSuccessfulExportDialog(Uri uri);

    @OneExecution
    void routerExit();

    @OneExecution
    void routerNewRootFlow(NavigationScreen flow);

    @OneExecution
    void routerNewRootScreen(NavigationScreen screen);

    @OneExecution
    void routerStartFlow(NavigationScreen flow);

    @OneExecution
    void routerStartSingle(NavigationScreen flow);

    @OneExecution
    void routerNavigateTo(NavigationScreen screen);

    @OneExecution
    void routerForwardTo(NavigationScreen flow);

    @OneExecution
    void routerNewRootChain(NavigationScreen... screens);

    @OneExecution
    void routerReplaceFlow(NavigationScreen flow);

    @OneExecution
    void routerReplaceScreen(NavigationScreen screen);

    @OneExecution
    void routerBackTo(NavigationScreen flow);

    @OneExecution
    void routerFinishFlow();
}
