package app.mvp.view;

import app.ui.loading.LoadingHost;

/**
 * Marker type with no callbacks beyond LoadingHost.
 */
public interface BlankView extends LoadingHost {
}
