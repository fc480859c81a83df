package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikTestQuestionListEntity;

import java.util.List;

public interface TopikQuestionView extends LoadingHost {
    void showQuestions(List<TopikTestQuestionListEntity.DataDTO> data);
    /**
     * Same onCollectCancelled/onCollected pair as AnswerView and AnalysisView, without a shared
     * supertype.
     */
    void onCollectCancelled();
    void onCollected(int code);
}
