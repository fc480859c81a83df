/*
 * Single callback delivering a list of LearnListEntity items; LoadingHost's methods are also
 * required.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.LearnListEntity;

import java.util.List;

public interface LearnListView extends LoadingHost {
    void showLearnItems(List<LearnListEntity.DataBean> data);

}
