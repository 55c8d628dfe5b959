/*
 * Presenter contract for MessagesView that handles a message list paged by page and pageSize and
 * narrowed by a string filter, as well as single messages fetched by id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.MessagesView;
import com.telnonor.gb.standard.network.model.messages.UpdateMessageStatus;

import rx.Observable;

public interface MessagesPresenter extends BasePresenter<MessagesView> {

    void getMessages(int page, int pageSize, String filter);

    void getSingleMessage(long id);

    /**
     * Fetches a single message and, in the same call, applies the status change described by
     * UpdateMessageStatus.
     */
    void getSingleMessageAndSetStatusRead(long id, UpdateMessageStatus updateMessageStatus);

    /**
     * Takes the same kind of RecyclerView scroll-event Observable as the matches contract, here
     * for paging through the message list.
     */
    void loadPager(Observable<RecyclerViewScrollEvent> scrollEvents);
}
