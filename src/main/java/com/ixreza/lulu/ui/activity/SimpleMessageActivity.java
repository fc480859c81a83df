/*
 * Shows a paged message list inside a pull-to-refresh layout: a refresh reloads page 1 and a
 * load-more asks for the next page, both through presenter.loadMessageList with pageSize rows.
 * showMessageItem receives each page and either replaces or extends the adapter's list, then ends
 * the matching refresh or load-more animation. pageNo is the state shared between the listeners
 * and that callback, so it is set before each request.
 */
package com.ixreza.lulu.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.mvp.view.MessageView;
import app.ui.loading.LoadingHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.adapter.MessageAdapter;
import com.ixreza.lulu.bean.MessageDetailEntity;
import com.ixreza.lulu.bean.MessageListEntity;
import com.ixreza.lulu.databinding.ActivityMessageBinding;
import com.ixreza.lulu.mvp.presenter.MessagePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class SimpleMessageActivity extends BaseActivity<MessagePresenter, ViewDataBinding> implements MessageView {

    public ActivityMessageBinding binding;

    public MessageAdapter adapter;

    /**
     * Page number of the last request, or of the last page with rows once a later page came back
     * empty; showMessageItem uses it to choose between replacing and appending.
     */
    public int pageNo = 1;
    /**
     * Rows asked for per request; sent unchanged with every page.
     */
    public int pageSize = 10;

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        setupRefreshLayout();
        binding.ivMessageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        super.initView();
        adapter = new MessageAdapter(this);
        binding.messageRecyclerView.setAdapter(adapter);
        // autoRefresh starts a refresh on the layout, which runs the onRefresh listener from
        // setupRefreshLayout and loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Nullable
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    public final void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showMessageItem replace the list instead of appending to
                // it.
                pageNo = 1;
                presenter.loadMessageList(pageNo, pageSize, binding.refreshLayout);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so showMessageItem sees a page above 1 and
                // appends.
                pageNo++;
                presenter.loadMessageList(pageNo, pageSize, binding.refreshLayout);
            }
        });

    }


    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMessageItem(MessageListEntity.DataDTO entity) {
        // An empty page returns early and leaves the adapter and the refresh state unchanged. An
        // empty later page is asked for again by the next load-more.
        if (entity.getRows().size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // Example: a refresh sets pageNo to 1 and its rows replace the list; a load-more that
        // moved pageNo to 3 appends its rows after the earlier ones. Each branch ends only its own
        // animation.
        if (pageNo == 1) {
            adapter.setMessages(entity.getRows());
            binding.refreshLayout.finishRefresh();
        } else {
            adapter.addMessages(entity.getRows());
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessageDetail(MessageDetailEntity.DataDTO entity) {

    }
}
