/*
 * Screen contract that receives the full MineInfoEntity, on top of LoadingHost.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.MineInfoEntity;

public interface MineInfoView extends LoadingHost {
    void showMineInfo(MineInfoEntity data);
}
