package app.ui.callback.practice;

import app.ui.loading.LoadingHost;

public interface AnswerSheetView extends LoadingHost {
    /**
     * Same shape as TopikAnswerSheetView, yet the two types are not interchangeable.
     */
    void showSubmitResult(int specialTrainTestResultId);

}
