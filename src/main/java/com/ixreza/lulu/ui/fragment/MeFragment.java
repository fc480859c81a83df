/*
 * Shows the user's profile page and sends taps on its entries to other screens. Each time the
 * fragment is shown after being hidden, onHiddenChanged asks the presenter to load profile info
 * for the configured country. It also rebuilds two labels from the configured practice title. The
 * presenter answers through showMineInfo, which fills in the avatar, name, counts and message
 * icon. initListener connects each entry point to an Activity launch, and several entries use a
 * paired text view and icon.
 */
package com.ixreza.lulu.ui.fragment;

import app.network.config.ApiConfig;
import app.mvp.view.MineInfoView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.MineInfoEntity;
import com.ixreza.lulu.databinding.FragmentMeBinding;
import com.ixreza.lulu.mvp.presenter.MePagePresenter;
import com.ixreza.lulu.ui.activity.ProblemFeedbackActivity;
import com.ixreza.lulu.ui.activity.SettingActivity;
import com.ixreza.lulu.ui.activity.SimpleMessageActivity;
import com.ixreza.lulu.ui.activity.mine.MineCollectActivity;
import com.ixreza.lulu.ui.activity.mine.MineExerciseActivity;
import com.ixreza.lulu.ui.activity.mine.MineMistakesActivity;
import com.ixreza.lulu.ui.activity.mine.MineVideoActivity;
import com.ixreza.lulu.ui.activity.myclass.MyOneOnOneClassActivity;
import com.ixreza.lulu.ui.activity.myclass.TestLevelClassActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

public class MeFragment extends BaseFragment<MePagePresenter, FragmentMeBinding> implements MineInfoView {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // These four taps go through method references to the private launch helpers at the end of
        // the class.
        binding.class1v1Layout.setOnClickListener(this::openOneOnOneClass);
        binding.messageIcon.setOnClickListener(this::openMessage);
        binding.settingLayout.setOnClickListener(this::openSettings);
        binding.questionLayout.setOnClickListener(this::openProblemFeedback);
        binding.myClassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra set to "mine" is the only extra passed by any launch in this
                // fragment.
                Intent intent=new Intent(getContext(), TestLevelClassActivity.class);
                intent.putExtra("type","mine");
                startActivity(intent);
            }
        });
        // Labels and icons are wired in pairs (tv6Text/iv1Icon, tv7Text/iv2Icon, tv8Text/iv3Icon),
        // so a tap on either one opens the same screen. To change a target, change both listeners
        // in the pair.
        binding.tv6Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineMistakesActivity.class);
                startActivity(intent);
            }
        });
        binding.iv1Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineMistakesActivity.class);
                startActivity(intent);
            }
        });
        binding.tv7Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineCollectActivity.class);
                startActivity(intent);
            }
        });
        binding.iv2Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineCollectActivity.class);
                startActivity(intent);
            }
        });
        binding.tv8Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineExerciseActivity.class);
                startActivity(intent);
            }
        });
        binding.iv3Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineExerciseActivity.class);
                startActivity(intent);
            }
        });
        binding.mineVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineVideoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Nullable
    @Override
    public MePagePresenter createPresenter() {
        // The presenter receives this fragment as its MineInfoView, so loaded profile data comes
        // back through showMineInfo.
        return new MePagePresenter(this);
    }

    @Override
    public void showLoading() {
        // Showing and hiding the loading indicator is delegated to LoadingHelper, keyed on this
        // fragment.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMineInfo(MineInfoEntity data) {
        // An empty avatar string skips the Glide load, so the ImageView keeps whatever it already
        // shows.
        if (!data.getData().getAvatar().isEmpty()) {
            Glide.with(getContext())
                    .load("" + data.getData().getAvatar())
                    .into(binding.photoImage);
        }
        binding.nameText.setText(data.getData().getNickName());
        binding.introduceText.setText(data.getData().getIntroduction());
        // Only a remind value of exactly 1 shows the unread ring; 0, 2 or any other value shows
        // the plain ring.
        if (data.getData().getRemindMessage().intValue()==1) {
            binding.messageIcon.setImageResource(R.mipmap.icon_ring_unread);
        } else {
            binding.messageIcon.setImageResource(R.mipmap.icon_ring);
        }

        // Concatenating with an empty string hands setText a String, so a learn count of 12 is
        // shown as the text "12".
        binding.learnedText.setText("" + data.getData().getLearnCount());
        binding.graspText.setText("" + data.getData().getTestPassCount());
        binding.totalText.setText("" + data.getData().getLearnDays());
        binding.countryText.setText(data.getData().getCountryName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment becomes visible, so each show after a hide fetches the
        // profile again; hiding the fragment triggers nothing.
        if (!hidden) {
            presenter.loadMineInfo(ApiConfig.countryId);
            // Both labels are rebuilt from ApiConfig.practiceTitle on every show, so they pick up
            // the title's value at that moment.
            binding.tv1Text.setText("已学习" + ApiConfig.practiceTitle);
            binding.tv2Text.setText("已掌握" + ApiConfig.practiceTitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    private void openOneOnOneClass(View view) {
        // Each helper launches through getActivity(), so the fragment must be attached to an
        // activity when the tap arrives.
        getActivity().startActivity(new Intent(getActivity(), MyOneOnOneClassActivity.class));
    }

    private void openMessage(View view) {
        getActivity().startActivity(new Intent(getActivity(), SimpleMessageActivity.class));
    }

    private void openSettings(View view) {
        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void openProblemFeedback(View view) {
        getActivity().startActivity(new Intent(getActivity(), ProblemFeedbackActivity.class));
    }
}
