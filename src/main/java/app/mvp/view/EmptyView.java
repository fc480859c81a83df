/*
 * Adds no callbacks, for screens that only need the LoadingHost contract.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

public interface EmptyView extends LoadingHost {
}
