/*
 * Screen contract that delivers either a message's detail or a single message list item, each
 * through its own callback.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.MessageDetailEntity;
import com.ixreza.lulu.bean.MessageListEntity;

public interface MessageView extends LoadingHost {
    /**
     * 显示消息详情
     *
     * @param data 消息详情
     */
    void showMessageDetail(MessageDetailEntity.DataDTO data);

    void showMessageItem(MessageListEntity.DataDTO data);
}
