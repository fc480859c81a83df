package app.ui.callback.practice;

import app.ui.loading.LoadingHost;

public interface ProgressUpdateView extends LoadingHost {
    /**
     * Same shape as ProgressView, yet the two types are not interchangeable.
     */
    void showSubmitResult(int specialTrainTestResultId);

}
