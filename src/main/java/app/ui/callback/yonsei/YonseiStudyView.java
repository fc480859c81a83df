/*
 * Single callback delivering a list of YonseiStudyListEntity.Study items; LoadingHost's methods
 * also apply.
 */
package app.ui.callback.yonsei;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.YonseiStudyListEntity;

import java.util.List;

public interface YonseiStudyView extends LoadingHost {
    void showStudies(List<YonseiStudyListEntity.Study> studyList);

}
