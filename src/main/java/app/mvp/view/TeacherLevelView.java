/*
 * Screen contract that receives the list of teacher levels, on top of LoadingHost.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.TeacherLevelEntity;

import java.util.List;

public interface TeacherLevelView extends LoadingHost {
    void showTeacherLevels(List<TeacherLevelEntity.DataBean> data);
}
