/*
 * Takes the same two element types as MyTestMistakesView, but through differently named methods,
 * so the two types are not interchangeable.
 */
package app.ui.callback.exam;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;

import java.util.List;

public interface TopikTestView extends LoadingHost {

    void showTopikTests(List<MyTestEntity.DataBean> list);
    void showTopikMistakes(List<TopikMistakesResultEntity.DataDTO> list);

}
