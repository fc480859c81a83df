package app.ui.callback.exam;

import app.ui.loading.LoadingHost;

import java.util.Map;

public interface ExamInfoView extends LoadingHost {

    /**
     * Receives string keys and values; implementers must also provide LoadingHost's methods.
     */
    void showExamInfo(Map<String, String> map);

}
