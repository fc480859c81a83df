/*
 * Gives every screen a fixed start-up sequence, and onCreate is final so subclasses plug in only
 * through createPresenter, getLayoutId and the three init hooks. Before inflating the layout it
 * drops a duplicate launcher instance, creates the presenter and registers it on the lifecycle,
 * and rescales screen density. The static currentActivity and lastBackPressTime fields are shared
 * by all subclasses. currentActivity is set on create and resume and cleared on pause, and
 * onBackPressed reads it to ask for a second back press on MainActivity.
 */
package com.ixreza.lulu.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.ui.activity.MainActivity;

public abstract class BaseActivity<T extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {

    public T presenter;
    /**
     * Static, so one value serves all pages. It starts at 0, so the first back press on
     * MainActivity is always absorbed.
     */
    public static long lastBackPressTime;
    /**
     * Null between onPause and the next onResume, so the double-press rule applies only while
     * MainActivity is in the foreground.
     */
    public static Activity currentActivity;

    // 以 360 宽度为基准统一应用和页面的屏幕密度
    public static void setCustomDensity(Activity activity, Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // A 1080-pixel-wide screen gives density 3 and densityDpi 480, while 1000 pixels gives
        // 2.78 and 444.
        float density = appDisplayMetrics.widthPixels / 360f;
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
        // scaledDensity equals density, so sp sizes scale the same as dp and the system font scale
        // plays no part.
        appDisplayMetrics.scaledDensity = density;
        appDisplayMetrics.density = density;
        appDisplayMetrics.densityDpi = densityDpi;
        // The activity's own metrics get the same values, so views inflated from the activity's
        // resources match the application's.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.scaledDensity = density;
        activityDisplayMetrics.density = density;
        activityDisplayMetrics.densityDpi = densityDpi;
    }

    /**
     * colorRes is a color resource id. Below API 21 nothing changes. setSystemUiVisibility
     * replaces the visibility flags with only the light-status-bar flag.
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Trace: a press at 10000 ms is stored and absorbed. A press at 11500 ms is 1500 ms later, so
     * it exits. A press at 13000 ms is 3000 ms later, so it is stored again.
     */
    @Override
    public void onBackPressed() {
        // 首页需在 2 秒内再按一次返回键才会退出
        if (currentActivity instanceof MainActivity && System.currentTimeMillis() - lastBackPressTime > 2000L) {
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 应用已在运行时从桌面图标再次启动，直接关闭新建的页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        // Density is set before setContentView so the layout inflates with the rescaled values.
        setCustomDensity(this, getApplication());
        DataBindingUtil.setContentView(this, getLayoutId());
        // Also set here, not only in onResume, so the field is filled as soon as the layout
        // exists.
        currentActivity = this;
        initView();
        initData();
        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        currentActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Nullable
    public abstract T createPresenter();

    public abstract int getLayoutId();

    public void initView() {}

    public void initData() {}

    public void initListener() {}
}
