/*
 * Display callbacks for progress, loaded data and errors; boolean flags separate the refresh and
 * paging cases.
 */
package app.loading;

import java.util.List;

public interface LoadView {
    void showProgress(boolean show, boolean isRefresh, boolean isPaging);
    void showData(List data);
    void showError(boolean show, Throwable error, boolean isPaging);
}
