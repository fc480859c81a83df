/*
 * Receives one StrategyDetailEntity record, not a list, through its single callback.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.StrategyDetailEntity;

public interface StrategyDetailView extends LoadingHost {
    void showStrategyDetail(StrategyDetailEntity.DataDTO dataDTO);

}
