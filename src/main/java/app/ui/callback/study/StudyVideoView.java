/*
 * Receives a video list and a classification list through separate callbacks; nothing here fixes
 * which arrives first.
 */
package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;

import java.util.List;

public interface StudyVideoView extends LoadingHost {
    void showVideos(List<HomeVideoEntity.DataBean> dataBeanList);

    void showClassifications(List<StudyClassifyEntity.DataBean> entities);

}
