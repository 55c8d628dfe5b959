/*
 * Binds SupportActivity's views. The constructor looks up each required view by id into the
 * activity fields and wires the mail and twitter layouts to sendMain and openTwitter. unbind
 * reverses this by nulling the fields and clearing those listeners. The superclass binding handles
 * BaseActivity's views first.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class SupportActivity_ViewBinding<T extends SupportActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the mail layout's click listener; the next field does the same for
   * the twitter layout.
   */
  private View view2131624497;

  private View view2131624498;

  @UiThread
  public SupportActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the view is missing or of another type, naming the quoted
    // field in the message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mKnowledgeBaseContainer = Utils.findRequiredViewAsType(source, R.id.knowledge_base, "field 'mKnowledgeBaseContainer'", LinearLayout.class);
    target.mSubmitTicketLayout = Utils.findRequiredViewAsType(source, R.id.submit_a_ticket, "field 'mSubmitTicketLayout'", FrameLayout.class);
    target.mLiveChatLayout = Utils.findRequiredViewAsType(source, R.id.live_chat, "field 'mLiveChatLayout'", FrameLayout.class);
    target.mOnlineTournamentSpecLayout = Utils.findRequiredViewAsType(source, R.id.online_tournament_spec, "field 'mOnlineTournamentSpecLayout'", FrameLayout.class);
    target.mLiveChatMsg = Utils.findRequiredViewAsType(source, R.id.live_chat_msg, "field 'mLiveChatMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mail_layout, "method 'sendMain'");
    view2131624497 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so one tap cannot open two
    // choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_layout, "method 'openTwitter'");
    view2131624498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    // Holds the target locally before super.unbind(), which may clear the shared field.
    T target = this.target;

    super.unbind();

    target.mScrollView = null;
    target.mKnowledgeBaseContainer = null;
    target.mSubmitTicketLayout = null;
    target.mLiveChatLayout = null;
    target.mOnlineTournamentSpecLayout = null;
    target.mLiveChatMsg = null;

    // Clearing the listeners drops the anonymous classes' references to the target activity.
    view2131624497.setOnClickListener(null);
    view2131624497 = null;
    view2131624498.setOnClickListener(null);
    view2131624498 = null;
  }
}
