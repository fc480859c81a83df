package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.MemberInfoEntity;
import com.ixreza.lulu.bean.UploadAvatarEntity;

/**
 * Takes the whole member and avatar-upload entities, plus update and logout completion.
 */
public interface MemberProfileView extends LoadingHost {
    void showMemberInfo(MemberInfoEntity data);

    void onMemberInfoUpdated(int updateType);

    void showUploadSuccess(UploadAvatarEntity data);

    void onLogoutSuccess();
}
