package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikAnalysisEntity;

import java.util.List;

public interface TopikAnalysisView extends LoadingHost {
    void showTopikAnalysis(List<TopikAnalysisEntity.DataDTO> data);
    void onCollectCancelled();
    /**
     * code is the reply's code, passed on only when it is 200.
     */
    void onCollected(int code);

}
