/*
 * Study home screen contract on top of LoadingHost. It receives teachers, countries, TOPIK tests,
 * banners grouped by modelType, banner detail, letter progress and a boolean result, each through
 * its own callback.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CountryListEntity;
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.LetterProgressEntity;
import com.ixreza.lulu.bean.TopikTestListEntity;

import java.util.List;

public interface StudyHomeView extends LoadingHost {
    void showHomeTeachers(List<HomeTeacherEntity.DataBean> data);

    void showCountries(List<CountryListEntity.DataBean> data);

    void showTopikTests(List<TopikTestListEntity.DataDTO> data);

    void showBanners(String modelType, List<BannerEntity.DataBean> data);

    void showBannerDetail(BannerDetailEntity.DataBean data);

    void showLetterProgress(LetterProgressEntity.DataBean data);

    /**
     * Takes the same BannerDetailEntity.DataBean type as showBannerDetail, so implementers handle
     * both entry points.
     */
    void showDetail(BannerDetailEntity.DataBean data);

    /**
     * data is a boxed Boolean and may be null.
     */
    void showSuccess(Boolean data);
}
