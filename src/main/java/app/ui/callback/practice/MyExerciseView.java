/*
 * Hands an implementer an exercise list; ExerciseListView.showMyExercises takes the same element
 * type.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyExerciseEntity;

import java.util.List;

public interface MyExerciseView extends LoadingHost {
    void showMyExercises(List<MyExerciseEntity.DataBean> dataBeans);

}
