/*
 * Reads the intent extras in onCreate, attaches the presenter and asks either for the message
 * alone or for the message together with a READ status update. onGetSingleMessage fills in the
 * sender, subject and HTML body. On the first load of an unread message it also posts
 * MessageUpdateItemEvent with the row position on the default EventBus. On an error,
 * MessageErrorEvent is posted and the screen finishes. The inbox-list callbacks of MessagesView do
 * nothing here.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerMessagesComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.MessagesModule;
import com.telnonor.gb.standard.eventbus.MessageErrorEvent;
import com.telnonor.gb.standard.eventbus.MessageUpdateItemEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;
import com.telnonor.gb.standard.mvp.view.MessagesView;
import com.telnonor.gb.standard.network.model.messages.MessagesResponse;
import com.telnonor.gb.standard.network.model.messages.SingleMessageResponse;
import com.telnonor.gb.standard.network.model.messages.UpdateMessageStatus;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * One message, opened from the inbox with the extras "id", "message_status" (true when already
 * read) and "position". An unread message is marked read, and the inbox row is told so.
 */
public class SingleMessageActivity extends BaseActivity implements MessagesView {

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.toolbar_sender)
    TextView mToolbarSender;
    @BindView(R.id.toolbar_message_title)
    TextView mToolbarMessageTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.message_body)
    TextView mMessageBody;

    @Inject
    MessagesPresenter mPresenter;

    /**
     * Starts from the "message_status" extra and becomes true after the first load, so the update
     * event is posted at most once per screen.
     */
    private boolean mIsRead;
    /**
     * Index of the inbox row, or -1 when the extra is missing. It is only sent back inside the
     * event.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_message);
        ButterKnife.bind(this);

        initDagger();
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();

        // Holds -1 when the extra is absent; it is passed to the presenter unchanged.
        long id = getIntent().getLongExtra("id", -1);
        mIsRead = getIntent().getBooleanExtra("message_status", false);
        mPosition = getIntent().getIntExtra("position", -1);

        mPresenter.attachView(this);
        if (mIsRead) {
            mPresenter.getSingleMessage(id);
        } else {
            // Unread messages take the combined call, with a READ status body.
            mPresenter.getSingleMessageAndSetStatusRead(id, new UpdateMessageStatus("READ"));
        }
    }

    private void initDagger() {
        DaggerMessagesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .messagesModule(new MessagesModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onGetSingleMessage(SingleMessageResponse singleMessageResponse) {
        mToolbarSender.setText(singleMessageResponse.getSender());
        mToolbarMessageTitle.setText(singleMessageResponse.getSubject());
        // Html.fromHtml turns the body's markup into styled text.
        mMessageBody.setText(Html.fromHtml(singleMessageResponse.getBody()));

        // The inbox marks its row read only once the server has accepted the new status.
        if (!mIsRead) {
            mIsRead = true;
            EventBus.getDefault().post(new MessageUpdateItemEvent(mPosition));
        }
    }

    /**
     * MessagesView also serves the inbox, so paging and list results have nothing to do on a
     * single message.
     */
    @Override
    public void loadMore() {
    }

    @Override
    public void onGetAllMessages(MessagesResponse response) {
    }

    /**
     * The progress view and the message scroll view swap visibility, so only one of them shows at
     * a time.
     */
    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * The inbox shows the error; this screen closes.
     */
    @Override
    public void showError(String error) {
        EventBus.getDefault().post(new MessageErrorEvent(error));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
