package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.AnwserEntity;

import java.util.List;

public interface AnswerView extends LoadingHost {
    void showAnswers(List<AnwserEntity.DataBean> dataBeans);
    void onCollectCancelled();

    /**
     * collectionId is the id the server gave the new collection.
     */
    void onCollected(int collectionId);
}
