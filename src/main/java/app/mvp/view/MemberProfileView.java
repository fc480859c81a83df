package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.MemberInfoEntity;
import com.ixreza.lulu.bean.UploadAvatarEntity;

/**
 * Takes the whole member and avatar-upload entities, plus tab selection and update completion.
 */
public interface MemberProfileView extends LoadingHost {
    void showMemberInfo(MemberInfoEntity data);

    void selectTab(int index);

    void showUploadSuccess(UploadAvatarEntity data);

    void hideLoading3();
}
