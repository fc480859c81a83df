/*
 * Receives one MeInfoEntity record; StudyInfoView declares the identical showMeInfo signature.
 */
package app.ui.callback.pronunciation;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MeInfoEntity;

public interface MeInfoView extends LoadingHost {
    void showMeInfo(MeInfoEntity.DataBean dataBean);

}
