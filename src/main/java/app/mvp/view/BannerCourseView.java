/*
 * Screen contract on top of LoadingHost that receives banner lists, banner detail, course lists
 * and a banner action result.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;

import java.util.List;

public interface BannerCourseView extends LoadingHost {

    void showBannerDetail(BannerDetailEntity.DataBean data);

    void showBanners(String modelType, List<BannerEntity.DataBean> data);

    void showCourses(List<CourseInClassEntity.DataDTO> data);

    /**
     * success is a boxed Boolean, so it can be null as well as true or false.
     */
    void showBannerResult(Boolean success);
}
