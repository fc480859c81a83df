/*
 * Callbacks handing one implementer a test list and a mistake list through separate methods;
 * LoadingHost's methods also apply.
 */
package app.ui.callback.exam;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;

import java.util.List;

public interface MyTestMistakesView extends LoadingHost {

    void showMyTests(List<MyTestEntity.DataBean> list);
    void showMistakes(List<TopikMistakesResultEntity.DataDTO> list);

}
