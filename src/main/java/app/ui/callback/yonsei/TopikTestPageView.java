/*
 * Its showTopikTests takes TopikTestListEntity items, unlike the same-named methods in
 * TopikTestView and TopikTestListView.
 */
package app.ui.callback.yonsei;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikTestListEntity;

import java.util.List;

public interface TopikTestPageView extends LoadingHost {
    void showTopikTests(List<TopikTestListEntity.DataDTO> data);

}
