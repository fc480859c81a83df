package app.ui.callback.study;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.ExerciseEntity;

public interface ExerciseDetailView extends LoadingHost {
    void showExercise(ExerciseEntity.DataBean dataBean);

    /**
     * onResultSubmitted is a separate callback from showExercise; implementers must define both.
     */
    void onResultSubmitted();
}
