/*
 * View callbacks for messages: the full message list, one single message, and a load-more hook.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.messages.MessagesResponse;
import com.telnonor.gb.standard.network.model.messages.SingleMessageResponse;

public interface MessagesView extends BaseView {

    void loadMore();

    void onGetAllMessages(MessagesResponse response);

    void onGetSingleMessage(SingleMessageResponse singleMessageResponse);
}
