/*
 * Receives a section record and a completion flag, a boxed Boolean that can be null.
 */
package app.ui.callback.yonsei;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.YonseiCourseSectionEntity;

public interface CourseSectionView extends LoadingHost {
    void showSection(YonseiCourseSectionEntity.DataDTO data);
    void showCompleted(Boolean completed);

}
