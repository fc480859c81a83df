package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.AnalysisEntity;

import java.util.List;

public interface AnalysisView extends LoadingHost {
    void showAnalysis(List<AnalysisEntity.DataBean> dataBeans);
    /**
     * A cancelled collection has its own callback, separate from showAnalysis.
     */
    void onCollectCancelled();
    void onCollected(int collectionId);

}
