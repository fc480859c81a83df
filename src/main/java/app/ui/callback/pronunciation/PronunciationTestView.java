package app.ui.callback.pronunciation;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.PronunciationTestEntity;

import java.util.List;

public interface PronunciationTestView extends LoadingHost {
    void showPronunciationTests(List<PronunciationTestEntity.DataDTO> dataDTOList);

    /**
     * onResultSubmitted is separate from showPronunciationTests; implementers must define both.
     */
    void onResultSubmitted();
}
