/*
 * Connects a BasicYesNoModal to its inflated view. The constructor looks up the content, yes and
 * no views by id, casts them into the target's TextView fields, and attaches debouncing click
 * listeners that call onPositiveClick and onNegativeClick. It keeps the two clickable views so
 * that unbind() can detach their listeners and clear the target's fields.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BasicYesNoModal_ViewBinding<T extends BasicYesNoModal> implements Unbinder {
    protected T target;

    private View yesView;
    private View noView;

    @UiThread
    public BasicYesNoModal_ViewBinding(final T target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        // findRequiredView throws when the id is missing, so the layout must contain all three
        // ids.
        View view = Utils.findRequiredView(source, R.id.yes, "field 'mYes' and method 'onPositiveClick'");
        target.mYes = Utils.castView(view, R.id.yes, "field 'mYes'", TextView.class);
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'mNo' and method 'onNegativeClick'");
        target.mNo = Utils.castView(view, R.id.no, "field 'mNo'", TextView.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mContent = null;
        target.mYes = null;
        target.mNo = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;

        this.target = null;
    }
}
