package app.mvp.view;

import app.ui.loading.LoadingHost;

/**
 * updateType is passed through as given; no range is fixed here.
 */
public interface MemberInfoUpdateView extends LoadingHost {
    void onMemberInfoUpdated(int updateType);
}
