/*
 * Scheduling screen contract that receives subscribable times, teacher detail, class times and a
 * booking outcome.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.ClassTiemResuleEntity;
import com.ixreza.lulu.bean.TeacherDetailEntity;
import com.ixreza.lulu.bean.TeacherSubscribeTimeEntity;

import java.util.List;

public interface TeacherScheduleView extends LoadingHost {
    void showSubscribeTimes(List<TeacherSubscribeTimeEntity.DataDTO> data);

    void showTeacherDetailEntity(TeacherDetailEntity.DataBean data);

    /**
     * success is a boxed Boolean, so it can be null as well as true or false.
     */
    void showSubscribeResult(Boolean success);

    void showClassTimes(List<ClassTiemResuleEntity.DataDTO> data);
}
