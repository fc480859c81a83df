/*
 * Receives the whole YonseiListEntity, not a nested data record or list.
 */
package app.ui.callback.yonsei;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.YonseiListEntity;

public interface YonseiListView extends LoadingHost {
    void showYonseiList(YonseiListEntity entity);

}
