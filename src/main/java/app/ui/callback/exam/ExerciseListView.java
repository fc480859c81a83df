/*
 * Callbacks handing one implementer two separate exercise lists, one per method; LoadingHost's
 * methods also apply.
 */
package app.ui.callback.exam;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.lulu.bean.TopikExerciseEntity;

import java.util.List;

public interface ExerciseListView extends LoadingHost {

    void showTopikExercises(List<TopikExerciseEntity.DataDTO> list);
    void showMyExercises(List<MyExerciseEntity.DataBean> list);

}
