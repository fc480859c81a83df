package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.AnwserEntity;

import java.util.List;

public interface AnswerView extends LoadingHost {
    void showAnswers(List<AnwserEntity.DataBean> dataBeans);
    void showEmpty();

    /**
     * Position is a plain int; nothing here bounds it to the answer list.
     */
    void selectItem(int position);
}
