package app.mvp.view;

import app.ui.loading.LoadingHost;

/**
 * Marker type; only the LoadingHost contract applies.
 */
public interface IdleView extends LoadingHost {
}
