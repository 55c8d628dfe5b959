/*
 * Binds the eight views of a ladder match ViewHolder from a source view by id into the holder's
 * fields. Each lookup is a required lookup that also checks the view type. unbind() nulls those
 * fields and drops the target, so a binding can be cleared only once.
 */
package com.telnonor.gb.standard.ui.helpers.views.ladder_match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class LadderMatchViewHelper$ViewHolder_ViewBinding<T extends LadderMatchViewHelper.ViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public LadderMatchViewHelper$ViewHolder_ViewBinding(T target, View source) {

        this.target = target;

        // The quoted field names appear in the exception raised when a required id is missing from
        // the source, or when a view has the wrong type.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
        target.mDisableOverlay = Utils.findRequiredView(source, R.id.disable_overlay, "field 'mDisableOverlay'");
        target.mAvailableNow = Utils.findRequiredViewAsType(source, R.id.available_now, "field 'mAvailableNow'", LinearLayout.class);
        target.mMatchTimeWrapper = Utils.findRequiredViewAsType(source, R.id.match_time_wrapper, "field 'mMatchTimeWrapper'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mTimezoneAndDate = Utils.findRequiredViewAsType(source, R.id.timezone_and_date, "field 'mTimezoneAndDate'", TextView.class);
        target.mInfoTop = Utils.findRequiredViewAsType(source, R.id.info_top, "field 'mInfoTop'", TextView.class);
        target.mInfoBottom = Utils.findRequiredViewAsType(source, R.id.info_bottom, "field 'mInfoBottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // A second unbind() throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRoot = null;
        target.mDisableOverlay = null;
        target.mAvailableNow = null;
        target.mMatchTimeWrapper = null;
        target.mTime = null;
        target.mTimezoneAndDate = null;
        target.mInfoTop = null;
        target.mInfoBottom = null;

        // Clearing the target last is what makes the null check above reject repeat calls.
        this.target = null;
    }
}
