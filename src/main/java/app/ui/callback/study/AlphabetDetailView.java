/*
 * Receives one AlphabetDetailEntity record through a single callback, beside LoadingHost's
 * methods.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.AlphabetDetailEntity;

public interface AlphabetDetailView extends LoadingHost {
    void showAlphabetDetail(AlphabetDetailEntity.DataBean dataBean);

}
