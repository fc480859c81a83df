/*
 * Receives a MeInfoEntity record and a result-title record separately; showMeInfo matches
 * MeInfoView's signature.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MeInfoEntity;
import com.ixreza.lulu.bean.ResultTitleEntity;

public interface StudyInfoView extends LoadingHost {
    void showMeInfo(MeInfoEntity.DataBean entity);

    void showResultTitle(ResultTitleEntity.DataBean data);

}
