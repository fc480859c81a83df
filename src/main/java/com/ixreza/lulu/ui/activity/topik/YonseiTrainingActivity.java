/*
 * Entry screen for this training section. It shows the exam title, loads the training tests for
 * the configured country and links to the mistakes, collection and exercise-history screens. The
 * title and the country both come from static fields on ApiConfig and are read when the screen is
 * created. The presenter returns the tests through showTopikTests, and tapping a test opens the
 * answering screen with that test's id.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.network.config.ApiConfig;
import app.ui.callback.yonsei.TopikTestPageView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.TopikTestListAdapter;
import com.ixreza.lulu.bean.TopikTestListEntity;
import com.ixreza.lulu.databinding.ActivityYonseiTrainingBinding;
import com.ixreza.lulu.mvp.presenter.yonsei.YonseiTrainingPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class YonseiTrainingActivity extends BaseActivity<YonseiTrainingPresenter, ViewDataBinding>
        implements TopikTestPageView {
    public ActivityYonseiTrainingBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
        // Read once here, so a later change to ApiConfig.examTitle does not update the title
        // already shown.
        binding.titleText.setText(ApiConfig.examTitle);
    }

    @Override
    public void initData() {
        super.initData();
        // The country id is sent as a string, built from the int ApiConfig.countryId.
        presenter.loadTrainingTests(ApiConfig.countryId + "");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Icons and labels are wired in pairs. wrongIcon and wrongText open
        // mistakes, collectionIcon and collectionText open collected, practiceIcon and practiceText open
        // exercises, and backIcon goes back. Any change must keep each pair pointing to the same
        // screen.
        binding.wrongIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are needed, because the mistakes screen starts its own load in
                // initView.
                startActivity(new Intent(YonseiTrainingActivity.this, TopikMistakesActivity.class));
            }
        });
        binding.wrongText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YonseiTrainingActivity.this, TopikMistakesActivity.class));
            }
        });
        binding.collectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The collection screen also loads by itself, so a bare intent is enough.
                startActivity(new Intent(YonseiTrainingActivity.this, TopikCollectActivity.class));
            }
        });
        binding.collectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YonseiTrainingActivity.this, TopikCollectActivity.class));
            }
        });
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.practiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exercise screen loads its history from its presenter in initData, so it
                // takes no extras either.
                startActivity(new Intent(YonseiTrainingActivity.this, TopikExerciseActivity.class));
            }
        });
        binding.practiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(YonseiTrainingActivity.this, TopikExerciseActivity.class));
            }
        });
    }

    @Nullable
    @Override
    public YonseiTrainingPresenter createPresenter() {
        return new YonseiTrainingPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yonsei_training;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever list was shown before.
     */
    @Override
    public void showTopikTests(List<TopikTestListEntity.DataDTO> data) {
        TopikTestListAdapter adapter = new TopikTestListAdapter(this, new TopikTestListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int topikTestId) {
                Intent intent = new Intent(YonseiTrainingActivity.this, TopikAnswerActivity.class);
                // The id goes out as a String, so the answering screen has to read it with
                // getStringExtra; getIntExtra on this key would return its default.
                intent.putExtra("topikTestId", topikTestId + "");
                YonseiTrainingActivity.this.startActivity(intent);
            }
        });
        // A linear vertical list here, where the other list screens use one-column grids.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The data is handed over after the adapter is attached, the reverse of the order used in
        // the other list screens.
        adapter.setData(data);
    }
}
