/*
 * Connects the "try again" view to OfflineActivity.onClickTryAgain through a debouncing click
 * listener, after the superclass binds the inherited fields. unbind removes that listener and
 * drops the stored view.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class OfflineActivity_ViewBinding<T extends OfflineActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public OfflineActivity_ViewBinding(T target, View source) {
        super(target, source);


        View view;
        // The lookup fails with an error naming onClickTryAgain if the layout has no try_again
        // view.
        view = Utils.findRequiredView(source, R.id.try_again, "method 'onClickTryAgain'");
        tryAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTryAgain();
            }
        });

    }

    @Override
    public void unbind() {
        super.unbind();

        tryAgain.setOnClickListener(null);
        tryAgain = null;

    }

    /**
     * Stored only so unbind can remove its click listener.
     */
    private View tryAgain;
}
