/*
 * Binds an ErrorModal's message TextView to its mErrorMsg field and routes taps on the "got it"
 * view to onClickGotIt through a debounced listener. unbind nulls the field, removes the click
 * listener and clears target, so it can run successfully only once.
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

public class ErrorModal_ViewBinding<T extends ErrorModal> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the listener that was set on this view.
     */
    private View gotItView;

    @UiThread
    public ErrorModal_ViewBinding(final T target, View source) {
        this.target = target;


        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_got_it, "method 'onClickGotIt'");
        gotItView = view;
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
        // Reading target into a local first lets the null check and the field clearing use the
        // same reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mErrorMsg = null;
        gotItView.setOnClickListener(null);
        gotItView = null;

        // Cleared last, so a repeated unbind throws instead of touching nulled views.
        this.target = null;
    }
}
