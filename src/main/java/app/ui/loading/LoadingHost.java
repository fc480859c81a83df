/*
 * Contract for hosts that show and hide loading; LoadingHelper takes it.
 */
package app.ui.loading;

public interface LoadingHost {
    void showLoading();
    void hideLoading();
}
