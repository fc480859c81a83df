/*
 * Screen contract that delivers one teacher's details and a list of home teachers, each through
 * its own callback.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.TeacherDetailsEntity;

import java.util.List;

public interface TeacherDetailView extends LoadingHost {
    void showTeacherDetail(TeacherDetailsEntity.DataBean data);

    void showHomeTeachers(List<HomeTeacherEntity.DataBean> data);
}
