/*
 * Single callback passing a test list; implementers also supply LoadingHost's methods.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyTestEntity;

import java.util.List;

public interface MyTestView extends LoadingHost {
    void showMyTests(List<MyTestEntity.DataBean> data);

}
