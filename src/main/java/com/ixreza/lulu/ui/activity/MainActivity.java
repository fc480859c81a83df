/*
 * Builds the tabbed main screen. initView sets the binding and collects the four tab views. It
 * then either reuses the tab fragments the fragment manager already holds under the tags tab0 to
 * tab3, or creates and adds all four with only the first visible. initListener wires each tab view
 * to selectTab with its index, which marks only that tab selected and swaps the visible fragment
 * in one hide/show transaction. currentFragment is the state the two share, and initListener reads
 * tabs, so it depends on initView having filled it.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.EmptyView;
import app.ui.loading.LoadingHelper;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixreza.lulu.databinding.ActivityMainBinding;
import com.ixreza.lulu.mvp.presenter.MainPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.fragment.ClassFragment;
import com.ixreza.lulu.ui.fragment.HomeFragment;
import com.ixreza.lulu.ui.fragment.MeFragment;
import com.ixreza.lulu.ui.fragment.StudyFragment;
import com.ixreza.luluzi.R;

/**
 * 主页: hosts the Home, Study, Class and Me tabs. All four are added once, Home shown and the
 * others hidden; a tab click hides the current one and shows the chosen one, so each tab's
 * onHiddenChanged(false) load runs whenever it comes into view.
 */
public class MainActivity extends BaseActivity<MainPresenter, ViewDataBinding> implements EmptyView {
    public ActivityMainBinding binding;
    public Fragment[] fragments;
    public View[] tabs;
    public Fragment currentFragment;

    @Override
    public void initView() {
        // The binding is set before super.initView(), so its view fields exist for everything that
        // follows in this method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        super.initView();
        tabs = new View[]{binding.tabHome, binding.tabStudy, binding.tabClass, binding.tabMe};
        FragmentManager manager = getSupportFragmentManager();
        // Tabs restored by the fragment manager are reused rather than added twice.
        fragments = new Fragment[]{manager.findFragmentByTag("tab0"), manager.findFragmentByTag("tab1"),
                manager.findFragmentByTag("tab2"), manager.findFragmentByTag("tab3")};
        // Only slot 0 is tested: when it is non-null, the other three restored lookups are used as
        // they came back.
        if (fragments[0] == null) {
            fragments = new Fragment[]{new HomeFragment(), new StudyFragment(), new ClassFragment(), new MeFragment()};
            manager.beginTransaction()
                    .add(R.id.fragment_container, fragments[0], "tab0")
                    .add(R.id.fragment_container, fragments[1], "tab1").hide(fragments[1])
                    .add(R.id.fragment_container, fragments[2], "tab2").hide(fragments[2])
                    .add(R.id.fragment_container, fragments[3], "tab3").hide(fragments[3])
                    .commit();
        }
        // Home always becomes the current fragment here, and the Home tab is marked selected to
        // match.
        currentFragment = fragments[0];
        binding.tabHome.setSelected(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        for (int i = 0; i < tabs.length; i++) {
            // The loop variable is copied to a final local so that each lambda captures its own
            // index rather than the shared counter.
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
    }

    public final void selectTab(int index) {
        // Selection marks are updated before the early return, so tapping the tab that is already
        // shown still re-marks the tab views.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        Fragment target = fragments[index];
        // Reselecting the visible fragment commits nothing; tapping Study twice, for example, runs
        // hide(Home).show(Study) only once.
        if (target == currentFragment) {
            return;
        }
        // Hide and show go in one transaction so that both changes are applied together, and
        // currentFragment is updated only after the commit is queued.
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(target).commit();
        currentFragment = target;
    }

    @Nullable
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
