/*
 * Single callback handing an implementer a mistakes list, the element type TopikMistakesView also
 * receives.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;

import java.util.List;

public interface MistakesView extends LoadingHost {
    void loadMistakes(List<TopikMistakesResultEntity.DataDTO> entities);

}
