/*
 * Receives one pronunciation data record rather than a list, via a single callback.
 */
package app.ui.callback.pronunciation;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.PronunciationListBean;

public interface PronunciationListView extends LoadingHost {
    void showPronunciation(PronunciationListBean.DataDTO data);
}
