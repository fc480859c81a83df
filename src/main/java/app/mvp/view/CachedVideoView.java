package app.mvp.view;

import app.ui.loading.LoadingHost;

import java.util.Map;

public interface CachedVideoView extends LoadingHost {

    /**
     * Receives each cached video's file name with its duration as hh:mm:ss; implementers must
     * also provide LoadingHost's methods.
     */
    void showCachedVideos(Map<String, String> videoDurations);

}
