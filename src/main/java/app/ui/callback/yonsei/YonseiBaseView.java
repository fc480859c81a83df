/*
 * Adds no methods; implementers need only provide LoadingHost's methods.
 */
package app.ui.callback.yonsei;

import app.ui.loading.LoadingHost;

public interface YonseiBaseView extends LoadingHost {
}
