package app.ui.callback.practice;

import app.ui.loading.LoadingHost;

/**
 * Same shape as AnswerSheetView, yet the two types are not interchangeable.
 */
public interface TopikAnswerSheetView extends LoadingHost {
    void onSubmitSuccess(int specialTrainTestResultId);

}
