package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikAnalysisEntity;

import java.util.List;

public interface TopikAnalysisView extends LoadingHost {
    void showTopikAnalysis(List<TopikAnalysisEntity.DataDTO> data);
    void showEmpty();
    /**
     * Position is a plain int; this interface sets no range on it.
     */
    void selectItem(int position);

}
