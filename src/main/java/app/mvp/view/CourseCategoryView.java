/*
 * Screen contract that receives course category lists and course lists through separate callbacks,
 * so each list can arrive on its own.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;

import java.util.List;

public interface CourseCategoryView extends LoadingHost {
    void showCourses(List<CourseInClassEntity.DataDTO> data);

    void showCategories(List<CourseCategoryEntity.DataDTO> data);
}
