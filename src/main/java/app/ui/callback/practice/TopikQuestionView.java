package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikTestQuestionListEntity;

import java.util.List;

public interface TopikQuestionView extends LoadingHost {
    void showQuestions(List<TopikTestQuestionListEntity.DataDTO> data);
    /**
     * Same showEmpty/selectItem pair as AnswerView and AnalysisView, without a shared supertype.
     */
    void showEmpty();
    void selectItem(int position);
}
