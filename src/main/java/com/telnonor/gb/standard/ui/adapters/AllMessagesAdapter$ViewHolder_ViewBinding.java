/*
 * Fills an AllMessagesAdapter ViewHolder's fields with the ten views of a message row, throwing if
 * any required id is missing or has the wrong type. unbind nulls every field and then its own
 * target reference, so a second unbind throws IllegalStateException.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class AllMessagesAdapter$ViewHolder_ViewBinding<T extends AllMessagesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread public AllMessagesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    // No cast is needed here because the mLeftBar field is a plain View.
    target.mLeftBar = Utils.findRequiredView(source, R.id.messages_left_bar, "field 'mLeftBar'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMessageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'mMessageTitle'", TextView.class);
    target.mMessageBody = Utils.findRequiredViewAsType(source, R.id.message_body, "field 'mMessageBody'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'mBottomBorder'");
    target.mTopBorder = Utils.findRequiredView(source, R.id.top_border, "field 'mTopBorder'");
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use once the clearing at the end has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoot = null;
    target.mLeftBar = null;
    target.mIcon = null;
    target.mFrom = null;
    target.mTime = null;
    target.mMessageTitle = null;
    target.mMessageBody = null;
    target.mDivider = null;
    target.mBottomBorder = null;
    target.mTopBorder = null;

    this.target = null;
  }
}
