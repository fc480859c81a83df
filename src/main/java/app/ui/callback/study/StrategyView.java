/*
 * Receives a strategy list and a category list through two separate callbacks; nothing here fixes
 * their call order.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.StrategyCategoryEntity;
import com.ixreza.lulu.bean.StrategyListEntity;

import java.util.List;

public interface StrategyView extends LoadingHost {
    void showStrategies(List<StrategyListEntity.DataDTO> data);

    void showCategories(List<StrategyCategoryEntity.DataDTO> data);

}
