/*
 * Hands an implementer a list of test items, the element type MyTestView also receives.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyTestEntity;

import java.util.List;

public interface MyTestDetailView extends LoadingHost {
    void showMyTestItems(List<MyTestEntity.DataBean> children);

}
