/*
 * Shows the class tab: a course list, an image carousel and a corner image, with taps that open
 * in-app screens or a WeChat mini program. Each time the tab becomes visible, onHiddenChanged asks
 * ClassPagePresenter for two banner sets, a test permission check and the course list for
 * ApiConfig.countryId. The presenter answers through the BannerCourseView callbacks, which fill
 * the binding's views. A carousel tap goes back through the presenter to load the banner detail,
 * which showBannerDetail then opens as HTML content. The context field, taken from the host
 * activity in initView, is shared by the click handlers and the callbacks.
 */
package com.ixreza.lulu.ui.fragment;

import app.network.config.ApiConfig;
import app.mvp.view.BannerCourseView;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixreza.lulu.adapter.CourseInClassAdapter;
import com.ixreza.lulu.adapter.ImageAdapter;
import com.ixreza.lulu.adapter.ImageHolder;
import com.ixreza.lulu.bean.BannerDataBean;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.FragmentClassBinding;
import com.ixreza.lulu.mvp.presenter.ClassPagePresenter;
import com.ixreza.lulu.ui.activity.H5ContentActivity;
import com.ixreza.lulu.ui.activity.myclass.OrderClassActivity;
import com.ixreza.lulu.ui.activity.myclass.TestLevelClassActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends BaseFragment<ClassPagePresenter, FragmentClassBinding> implements BannerCourseView {
    /**
     * Host activity, assigned only in initView and null before that; every click handler and
     * presenter callback here reads it.
     */
    private Context context;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showBannerResult(Boolean isVisible) {
        // Only hides the bottom layout; a later true value does not make it visible again here.
        if (!isVisible) {   //不展示banner
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, OrderClassActivity.class));
            }
        });

        binding.ivBannerCorner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**调用 微信小程序
                 */
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                // Builds a launch request for a fixed page of the release mini program; the WeChat
                // API hands it to the WeChat app rather than to one of this app's screens.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";   // 小程序的原始id (不是app-id)
                req.path = "pages/index/index";    //拉起的小程序页面路径
                /**
                 小程序版本：正式版
                 */
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        });

        binding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 0.设置type
                 */
                Intent topikIntent = new Intent(context, TestLevelClassActivity.class);
                // The string "class" goes under the "type" extra, the same tag
                // CourseInClassAdapter is built with in showCourses.
                topikIntent.putExtra("type","class");
                startActivity(topikIntent);
            }
        });

        binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the corner image, this path comes from the static ApiConfig.wxPath, which
                // HomeFragment fills from preferences or from the chosen country, so the page
                // opened follows the selected country.
                String wxPath = ApiConfig.wxPath;

                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";   // 小程序的原始id (不是app-id)
                req.path = wxPath;    //拉起的小程序页面路径
                /**
                 小程序版本：正式版
                 */
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);

            }

        });

    }

    @Override
    public void initView() {
        super.initView();
        context = getActivity();
    }

    @Nullable
    @Override
    public ClassPagePresenter createPresenter() {
        return new ClassPagePresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void showCourses(List<CourseInClassEntity.DataDTO> data) {
        // A new adapter is built on every call and replaces the old one, so the list shows only
        // the latest data.
        CourseInClassAdapter courseInClassAdapter = new CourseInClassAdapter(getActivity(), "class");
        courseInClassAdapter.setData(data);
        binding.recyclerView.setAdapter(courseInClassAdapter);
    }


    @Override
    public void showBanners(String bannerType, final List<BannerEntity.DataBean> banners) {
        // bannerType must be non-null, because equals on a null type throws NullPointerException;
        // types other than "2" and "5" are ignored.
        if (bannerType.equals("2")) {
            List<BannerDataBean> bannerDataBeans = new ArrayList<>();
            for (BannerEntity.DataBean data : banners) {
                // Concatenating with "" turns a null URL into the text "null" instead of passing
                // null to the adapter.
                bannerDataBeans.add(new BannerDataBean("" + data.getBannerUrl()));
            }
            BannerAdapter<BannerDataBean, ImageHolder> adapter = new ImageAdapter(bannerDataBeans);
            adapter.setOnBannerListener(new OnBannerListener<BannerDataBean>() {
                @Override
                public void OnBannerClick(BannerDataBean data, int position) {
                    // bannerDataBeans was built one item per banner in the same order, so the
                    // carousel position indexes the original list: tapping position 1 sends the id
                    // of banners.get(1).
                    presenter.loadBannerDetail(context, String.valueOf(banners.get(position).getBannerId()));
                }
            });
            // The carousel is bound to this fragment as a lifecycle observer, and its circle
            // indicator sits on the right.
            binding.banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        } else if (bannerType.equals("5")) {
            // Only the first banner is used; the list must hold at least one entry, since get(0)
            // on an empty list throws IndexOutOfBoundsException.
            Glide.with(context).load(banners.get(0).getBannerUrl()).into(binding.ivBannerCorner);
        }
    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean bannerDetail) {
        Intent intent = new Intent(context, H5ContentActivity.class);
        intent.putExtra("content", bannerDetail.getBannerContent());
        intent.putExtra("title", bannerDetail.getBannerTitle());
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads run only when the tab turns visible, not when it is hidden; both banner types are
        // requested, so showBanners fills the carousel and the corner image in separate calls.
        if (!hidden) {
            presenter.loadBanners(context, "2");
            presenter.loadBanners(context, "5");
            presenter.loadTestPermission(context);
            // The first argument is the country id held in ApiConfig.countryId, sent as a
            // string.
            presenter.loadCourseInClass(ApiConfig.countryId + "", null, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
