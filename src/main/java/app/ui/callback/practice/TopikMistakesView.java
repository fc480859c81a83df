/*
 * Single callback for a mistakes list; MistakesView takes the same element type as loadMistakes.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;

import java.util.List;

public interface TopikMistakesView extends LoadingHost {
    void showTopikMistakes(List<TopikMistakesResultEntity.DataDTO> data);

}
