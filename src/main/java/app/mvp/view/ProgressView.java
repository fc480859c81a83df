package app.mvp.view;

import app.ui.loading.LoadingHost;

/**
 * Marker type that adds nothing beyond the LoadingHost contract.
 */
public interface ProgressView extends LoadingHost {
}
