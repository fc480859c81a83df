/*
 * Hands an implementer a test list whose element type differs from TopikTestView's showTopikTests.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikEntity;

import java.util.List;

public interface TopikTestListView extends LoadingHost {
    void showTopikTests(List<TopikEntity.DataBean> dataBeans);

}
