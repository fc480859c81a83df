/*
 * Rule list screen for pronunciation: it asks the presenter for the list for the current
 * ApiConfig.countryId. When the data comes back through showPronunciation, it fills the practice
 * count, the progress line and a RecyclerView of rules. The layout binding is created in initView
 * and used by initData and by that callback.
 */
package com.ixreza.lulu.ui.activity.pronounce;

import app.network.config.ApiConfig;
import app.ui.callback.pronunciation.PronunciationListView;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.PronounceListAdapter;
import com.ixreza.lulu.bean.PronunciationListBean;
import com.ixreza.lulu.databinding.ActivityPronounceListBinding;
import com.ixreza.lulu.mvp.presenter.pronounce.PronounceListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;
import app.ui.loading.LoadingHelper;

public class PronounceListActivity extends BaseActivity<PronounceListPresenter, ViewDataBinding> implements PronunciationListView {
    public ActivityPronounceListBinding listBinding;


    @Override
    public void initData() {
        super.initData();
        // Relies on listBinding already being set in initView, both for the back button below and
        // for the later callback.
        presenter.loadList(ApiConfig.countryId);
        listBinding.ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                PronounceListActivity.this.finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        listBinding= DataBindingUtil.setContentView(this,R.layout.activity_pronounce_list);
        super.initView();
    }

    @Override
    public @Nullable PronounceListPresenter createPresenter() {
        return new PronounceListPresenter(this);
    }

    @Override
    public void showPronunciation(PronunciationListBean.DataDTO data) {
        listBinding.tvExerciseCount.setText(data.getExerciseCount() + " 人已练习");
        // Progress shows the learned count over the total number of rules; for example, 3 learned
        // of 12 rules gives 学习进度:3/12.
        listBinding.tvSchedule.setText("学习进度:" + data.getLearnCount() + "/" + data.getRuleList().size());
        // Each call builds a new layout manager and adapter, replacing whatever the list showed
        // before; the rules are handed to the adapter after it is attached.
        listBinding.rvPronounceList.setLayoutManager(new LinearLayoutManager(this));
        PronounceListAdapter pronounceListAdapter = new PronounceListAdapter(this);
        listBinding.rvPronounceList.setAdapter(pronounceListAdapter);
        pronounceListAdapter.setRules(data.getRuleList());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pronounce_list;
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
