/*
 * Screen contract that receives a class's list of videos, on top of LoadingHost.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.ClassDetailVideoEntity;

import java.util.List;

public interface ClassVideoView extends LoadingHost {
    void showClassVideos(List<ClassDetailVideoEntity.DataDTO> data);
}
