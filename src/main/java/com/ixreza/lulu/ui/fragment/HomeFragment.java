/*
 * Drives the home tab: country selector, letter learning progress, banners, recommended teachers,
 * the TOPIK test list and entry points to practice screens. onResume checks the stored token and
 * either opens LoginActivity or asks HomePagePresenter for every section; the presenter replies
 * through the StudyHomeView callbacks that bind each section. The selected country is shared
 * state: initView restores it from ShipPreferences into static ApiConfig fields, showCountries
 * matches it against the fetched list, and onCountrySelected persists a new choice, updates
 * ApiConfig and reloads the data that depends on it. Other screens such as ClassFragment read
 * those ApiConfig fields, so the choice made here sets what they show.
 */
package com.ixreza.lulu.ui.fragment;

import app.network.config.ApiConfig;
import app.mvp.view.StudyHomeView;
import app.ui.dialog.TipsDialogManager;
import app.ui.loading.LoadingHelper;
import app.util.ShipPreferences;
import app.util.ToastHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.adapter.CountryAdapter;
import com.ixreza.lulu.adapter.ImageAdapter;
import com.ixreza.lulu.adapter.ImageHolder;
import com.ixreza.lulu.adapter.TeacherAdapter;
import com.ixreza.lulu.adapter.TopikHomeAdapter;
import com.ixreza.lulu.bean.BannerDataBean;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CountryListEntity;
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.LetterProgressEntity;
import com.ixreza.lulu.bean.TopikTestListEntity;
import com.ixreza.lulu.databinding.FragmentHomeBinding;
import com.ixreza.lulu.mvp.presenter.HomePagePresenter;
import com.ixreza.lulu.ui.activity.H5ContentActivity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.activity.levelpractice.LevelPracticeListActivity;
import com.ixreza.lulu.ui.activity.pronounce.PronounceListActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterListActivity;
import com.ixreza.lulu.ui.activity.study.letter.LetterTestActivity;
import com.ixreza.lulu.ui.activity.teacher.TeacherDetailActivity;
import com.ixreza.lulu.ui.activity.teacher.TeacherRecommendActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnswerActivity;
import com.ixreza.lulu.ui.activity.topik.YonseiTrainingActivity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePagePresenter, FragmentHomeBinding> implements StudyHomeView {
    /**
     * Host activity, set in initView and used by every handler and callback; null before that.
     */
    private Context context;
    /**
     * Last country list from the presenter, kept for the selector popup; it starts as an empty
     * list, so a popup opened before the first response shows no rows.
     */
    private List<CountryListEntity.DataBean> countries;
    /**
     * Latest letter progress, null until showLetterProgress runs; the test button checks it before
     * starting a test.
     */
    private LetterProgressEntity.DataBean letterProgress;

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void showCountries(List<CountryListEntity.DataBean> result) {
        // The loop compares by id and does not stop at a match, so if several entries share the
        // stored id the last one wins.
        countries = result;
        for (CountryListEntity.DataBean country : result) {
            // Here ApiConfig.countryId holds the stored country id. If no entry matches, the
            // labels and flag keep their previous values.
            if (country.getCountryId() == ApiConfig.countryId) {
                binding.tvLanguage.setText(country.getCountryName());
                Glide.with(context).load(country.getCountryPicUrl()).into(binding.imageFlag);
                // courseTitle and examTitle are refreshed here. wxPath and practiceTitle are
                // set in onCountrySelected.
                ApiConfig.courseTitle = country.getIntroductionTitle();
                ApiConfig.examTitle = country.getWritingTitle();

                binding.practiceTitle.setText(country.getPracticeTitle());
                binding.practiceSubtitle.setText(country.getPracticeSubtitle());
                binding.introductionTitle.setText(country.getIntroductionTitle());
                binding.writingTitle.setText(country.getWritingTitle());
            }
        }
    }

    @Override
    public void showLetterProgress(LetterProgressEntity.DataBean letter) {
        letterProgress = letter;
        // The label joins the classify name and the letter name with a dash after the "当前: "
        // prefix.
        binding.tvCurrentLetter.setText("当前: " + letter.getClassifyName() + "-" + letter.getAlphabetName());
        // One bar shows three counts against the total: with 40 letters, 10 learned and 4 passed,
        // the main fill reaches 10 of 40 and the secondary fill 4 of 40.
        binding.progressBar.setMax(letter.getTotalCount());
        binding.progressBar.setProgress(letter.getLearnCount());
        binding.progressBar.setSecondaryProgress(letter.getTestPassCount());

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvHomeTeacherMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, TeacherRecommendActivity.class));
            }
        });
        binding.layoutSelectCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryPopup();
            }
        });
        binding.learnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LetterListActivity.class));
            }
        });
        binding.testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A test needs at least one learned letter, so the progress must have arrived. The
                // current classify id and line are passed as strings.
                if (letterProgress != null && letterProgress.getLearnCount() > 0) {
                    Intent intent = new Intent(getActivity(), LetterTestActivity.class);
                    intent.putExtra("letterJson", "");
                    intent.putExtra("alphabetClassifyId", String.valueOf(letterProgress.getAlphabetClassifyId()));
                    intent.putExtra("alphabetLine", String.valueOf(letterProgress.getAlphabetLine()));
                    context.startActivity(intent);
                } else {
                    ToastHelper.show("请先进行学习");
                }
            }
        });
        // setOnClickListener keeps one listener per view, so this replaces the listener set
        // earlier on the same view; both open TeacherRecommendActivity.
        binding.tvHomeTeacherMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TeacherRecommendActivity.class));
            }
        });
        binding.layoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, YonseiActivity.class));
            }
        });
        binding.layoutPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PronounceListActivity.class));
            }
        });
        binding.topikMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, YonseiTrainingActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // context has to be set before the ApiConfig restore below, which reads ShipPreferences
        // through it.
        context = getActivity();
        countries = new ArrayList<>();
        // Restores the stored country into the static ApiConfig fields; ClassFragment later reads
        // wxPath as its mini program path.
        ApiConfig.countryId = ShipPreferences.getCountryId(context);
        ApiConfig.wxPath = ShipPreferences.getWxPath(context);
        ApiConfig.practiceTitle = ShipPreferences.getMeTitle(context);
    }

    @Override
    public HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showBanners(String bannerType, final List<BannerEntity.DataBean> banners) {
        // Types "3" and "4" are handled; any other value is ignored, and a null type throws
        // NullPointerException.
        if (bannerType.equals("3")) {
            List<BannerDataBean> bannerDataBeans = new ArrayList<>();
            for (BannerEntity.DataBean data : banners) {
                bannerDataBeans.add(new BannerDataBean("" + data.getBannerUrl()));
            }
            BannerAdapter<BannerDataBean, ImageHolder> adapter = new ImageAdapter(bannerDataBeans);
            adapter.setOnBannerListener(new OnBannerListener<BannerDataBean>() {
                @Override
                public void OnBannerClick(BannerDataBean data, int position) {
                    // Carousel positions match the banners list because bannerDataBeans was built
                    // in the same order, one item per banner.
                    presenter.loadBannerDetail(context, String.valueOf(banners.get(position).getBannerId()));
                }
            });
            binding.banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        } else if (bannerType.equals("4")) {
            // Only the first banner is shown and clicked; the list must hold at least one entry,
            // or get(0) throws IndexOutOfBoundsException.
            Glide.with(context).load(banners.get(0).getBannerUrl()).into(binding.ivHomeVip);
            binding.ivHomeVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This image uses the preview detail request rather than the loadBannerDetail
                    // call the carousel makes.
                    presenter.loadBannerDetailForPreview(context, String.valueOf(banners.get(0).getBannerId()));
                }
            });
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showCountryPopup() {
        // The selector gets a highlighted background while the popup is open; the dismiss listener
        // set below restores the white one.
        binding.layoutSelectCountry.setBackground(context.getDrawable(R.drawable.shape_home_select_country));
        View contentView = getLayoutInflater().inflate(R.layout.layout_popup_window, null, false);
        //弹窗宽度与选择框一致
        PopupWindow window = new PopupWindow(contentView, binding.layoutSelectCountry.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setContentView(contentView);
        window.setFocusable(true);
        // Because outside touches are allowed, tapping outside closes the popup, and that also
        // triggers the background reset.
        window.setOutsideTouchable(true);

        window.showAsDropDown(binding.layoutSelectCountry); //显示的位置
        window.setOnDismissListener(this::resetSelectorBackground);
        RecyclerView popupRecyclerView = contentView.findViewById(R.id.pop_recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        // Each country row calls onCountrySelected with this popup, so picking a country can close
        // it.
        CountryAdapter countryAdapter = new CountryAdapter(context, country -> onCountrySelected(window, country));
        // Uses whatever list showCountries stored last; before the first response the popup is
        // empty.
        countryAdapter.setData(countries);
        popupRecyclerView.setLayoutManager(gridLayoutManager);
        popupRecyclerView.setAdapter(countryAdapter);
    }

    private void resetSelectorBackground() {
        binding.layoutSelectCountry.setBackground(context.getDrawable(R.drawable.shape_white_14));
    }

    private void onCountrySelected(PopupWindow window, CountryListEntity.DataBean country) {
        // Dismissing first fires the dismiss listener, which restores the selector background
        // before the rest of the screen is updated.
        window.dismiss();
        // Persisting to ShipPreferences lets initView restore this choice the next time the
        // fragment is created.
        ShipPreferences.setCountryId(context, country.getCountryId());
        ShipPreferences.setWxPath(context, country.getWxPath());
        ShipPreferences.setMeTitle(context, country.getPracticeTitle());

        // The static fields must change before the reloads below, because loadTopikTestList reads
        // ApiConfig.countryId; for example, picking country 7 requests the test list for "7".
        ApiConfig.countryId = country.getCountryId();
        ApiConfig.examTitle = country.getWritingTitle();
        ApiConfig.wxPath = country.getWxPath();
        ApiConfig.practiceTitle = country.getPracticeTitle();
        ApiConfig.courseTitle = country.getIntroductionTitle();
        //更新UI
        Glide.with(context).load(country.getCountryPicUrl()).into(binding.imageFlag);
        binding.tvLanguage.setText(country.getCountryName());

        binding.practiceTitle.setText(country.getPracticeTitle());
        binding.practiceSubtitle.setText(country.getPracticeSubtitle());
        binding.introductionTitle.setText(country.getIntroductionTitle());
        binding.writingTitle.setText(country.getWritingTitle());
        presenter.loadTopikTestList(String.valueOf(ApiConfig.countryId));
        presenter.loadLetterProgress(context);
        presenter.loadHomeTeacher(context);

        // Both banner types are requested again so the carousel and the VIP image follow the new
        // country.
        presenter.loadBanners(context, "3");
        presenter.loadBanners(context, "4");
    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean bannerDetail) {
        Intent intent = new Intent(context, H5ContentActivity.class);
        intent.putExtra("content", bannerDetail.getBannerContent());
        intent.putExtra("title", bannerDetail.getBannerTitle());
        startActivity(intent);
    }

    /**
     * Same navigation as showBannerDetail: both open H5ContentActivity with the detail's content
     * and title.
     */
    @Override
    public void showDetail(BannerDetailEntity.DataBean bannerDetail) {
        Intent intent = new Intent(context, H5ContentActivity.class);
        intent.putExtra("content", bannerDetail.getBannerContent());
        intent.putExtra("title", bannerDetail.getBannerTitle());
        startActivity(intent);
    }

    @Override
    public void showHomeTeachers(List<HomeTeacherEntity.DataBean> data) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        // A click on a teacher row passes that teacher's id to openTeacherDetail.
        TeacherAdapter teacherAdapter = new TeacherAdapter(context, this::openTeacherDetail);
        teacherAdapter.setTeachers(data);

        binding.teacherRecyclerView.setLayoutManager(gridLayoutManager);
        binding.teacherRecyclerView.setAdapter(teacherAdapter);
    }

    @Override
    public void showTopikTests(List<TopikTestListEntity.DataDTO> data) {

        // The list scrolls horizontally, and each call builds a new adapter that replaces the old
        // one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        //注册RecyclerAdapter
        TopikHomeAdapter topikHomeAdapter = new TopikHomeAdapter(context);
        topikHomeAdapter.setListener(new TopikHomeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int topikTestId) {
                Intent intent = new Intent(getActivity(), TopikAnswerActivity.class);
                // The id is sent as a string; for example, 12 becomes "12".
                intent.putExtra("topikTestId", topikTestId + "");
                startActivity(intent);
            }
        });
        topikHomeAdapter.setData(data);
        binding.testRecyclerView.setLayoutManager(linearLayoutManager);
        binding.testRecyclerView.setAdapter(topikHomeAdapter);
    }


    private void openTeacherDetail(int id) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        // Unlike the test id, the teacher id travels as an int extra.
        intent.putExtra("famousTeacherId", id);
        startActivity(intent);
    }

    private void openLevelPractice(View v) {
        startActivity(new Intent(context, LevelPracticeListActivity.class));
    }

    private void openVipPractice(View v) {
        // Opens a tips dialog in place of a practice screen.
        new TipsDialogManager(context).show("VIP 加练区");
    }

    @Override
    public void showSuccess(Boolean isSuccess) {
        // The result picks the handler for layoutLevel: true opens the practice list and false
        // shows the VIP tips dialog; until this runs, this class sets no listener on layoutLevel.
        if (isSuccess) {
            binding.layoutLevel.setOnClickListener(this::openLevelPractice);
        } else {
            binding.layoutLevel.setOnClickListener(this::openVipPractice);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Banners reload when the tab is shown again; onResume loads them too.
            presenter.loadBanners(context, "3");
            presenter.loadBanners(context, "4");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = ShipPreferences.getToken(context);

        // An empty token sends the user to LoginActivity and skips every load.
        if (token.equals("")) {
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            // With a token, every section reloads on each resume, including the country list that
            // showCountries matches against ApiConfig.countryId.
            presenter.loadCountryList(context);
            presenter.loadLetterProgress(context);
            presenter.loadHomeTeacher(context);
            presenter.loadTopikTestList(String.valueOf(ApiConfig.countryId));
            presenter.loadTestPermission(context);
            presenter.loadBanners(context, "3");
            presenter.loadBanners(context, "4");
        }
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
