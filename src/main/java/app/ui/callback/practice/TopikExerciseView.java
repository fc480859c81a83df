/*
 * Hands an implementer an exercise list of the element type ExerciseListView.showTopikExercises
 * also takes.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikExerciseEntity;

import java.util.List;

public interface TopikExerciseView extends LoadingHost {
    void showTopikExercises(List<TopikExerciseEntity.DataDTO> data);

}
