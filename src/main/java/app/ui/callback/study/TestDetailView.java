/*
 * showTest takes a whole TestEntity, while onResultSubmitted carries no data back.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TestEntity;

public interface TestDetailView extends LoadingHost {
    void showTest(TestEntity dataBean);

    void onResultSubmitted();

}
