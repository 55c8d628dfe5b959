/*
 * Connects the "got it" view in an activation profile modal to the modal's onClickGotIt through a
 * debouncing click listener. The bound view is kept so unbind() can detach the listener and
 * release both references.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ActivateProfileModal_ViewBinding<T extends ActivateProfileModal> implements Unbinder {

    protected T target;

    /**
     * This reference is held only so unbind() can remove the click listener it set.
     */
    private View view2131624079;

    @UiThread
    public ActivateProfileModal_ViewBinding(final T target, View source) {

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_got_it, "method 'onClickGotIt'");
        view2131624079 = view;
        // The debouncing listener drops extra clicks that arrive right after one has been handled,
        // so quick double taps call onClickGotIt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGotIt();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // Like the other bindings, unbind() can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        view2131624079.setOnClickListener(null);
        view2131624079 = null;


        this.target = null;
    }
}
