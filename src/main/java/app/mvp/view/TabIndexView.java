package app.mvp.view;

import app.ui.loading.LoadingHost;

/**
 * index is passed through as given; no range is fixed here.
 */
public interface TabIndexView extends LoadingHost {
    void selectTab(int index);
}
