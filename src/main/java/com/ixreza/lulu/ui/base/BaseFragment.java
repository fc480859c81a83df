/*
 * Fragment counterpart of the activity base: onCreateView runs the same sequence and returns the
 * inflated root. That sequence is presenter creation and lifecycle registration, density
 * rescaling, data-binding inflation, then initView, initData and initListener. Unlike the
 * activity, it keeps the binding in a public field for subclasses. The density routine repeats the
 * activity's 360-width calculation. onPause and onResume only call up to Fragment.
 */
package com.ixreza.lulu.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends BasePresenter, B extends ViewDataBinding> extends Fragment {

    public T presenter;

    /**
     * Null until onCreateView inflates the layout. The init hooks run after it is assigned, so
     * they can use it.
     */
    public B binding;

    // 以 360 宽度为基准统一应用和页面的屏幕密度
    public static void setCustomDensity(Activity activity, Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        float density = appDisplayMetrics.widthPixels / 360f;
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
        appDisplayMetrics.scaledDensity = density;
        appDisplayMetrics.density = density;
        appDisplayMetrics.densityDpi = densityDpi;
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.scaledDensity = density;
        activityDisplayMetrics.density = density;
        activityDisplayMetrics.densityDpi = densityDpi;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        // Relies on getActivity() being non-null, which holds while the fragment is attached and
        // creating its view.
        setCustomDensity(getActivity(), getActivity().getApplication());
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    public abstract T createPresenter();

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

}
