package app.ui.callback.practice;

import app.ui.loading.LoadingHost;

/**
 * Same shape as ProgressUpdateView, yet the two types are not interchangeable.
 */
public interface ProgressView extends LoadingHost {
    void onSubmitSuccess(int specialTrainTestResultId);

}
