/*
 * Home screen contract on top of LoadingHost. Banners, videos, study classifications and a single
 * banner's detail each arrive through their own callback.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;

import java.util.List;

public interface HomeView extends LoadingHost {
    void showBanners(List<BannerEntity.DataBean> data);

    void showVideos(List<HomeVideoEntity.DataBean> data);

    void showBannerDetail(BannerDetailEntity.DataBean data);

    void showClassifies(List<StudyClassifyEntity.DataBean> data);
}
